/*
 * Binds the fragment_whole_commodity layout to typed fields. The constructor walks the inflated
 * view tree once and stores each view it finds in a final field. The static inflate and bind
 * factories are the ways to get an instance. The layout has no variables and no included layouts,
 * so the rebind machinery tracks a single dirty bit: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it. Callers work with the exposed views directly.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class FragmentWholeCommodityBinding extends ViewDataBinding {

    /**
     * Null because the layout embeds no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent here
        // because those views are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comprehensive, 2);
        sViewsWithIds.put(R.id.tv_sales, 3);
        sViewsWithIds.put(R.id.tn_whole_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ln_whole_style, 6);
        sViewsWithIds.put(R.id.img_style, 7);
        sViewsWithIds.put(R.id.shop_home_commodity, 8);
    }

    public final ImageView imgStyle;
    public final LinearLayout layoutNotSatisfiable;
    public final LinearLayout lnWholeStyle;
    // views
    private final LinearLayout mboundView0;
    public final RecyclerView shopHomeCommodity;
    public final RelativeLayout tnWholePrice;
    public final TextView tvComprehensive;
    public final TextView tvPrice;
    public final TextView tvSales;
    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll replaces this starting
     * value with 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentWholeCommodityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the hierarchy and fills a 9-slot array. Slot 0 is the root, slot 1 is the tagged
        // layoutNotSatisfiable, and slots 2 to 8 come from sViewsWithIds. The casts below rely on
        // the layout declaring matching view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgStyle = (ImageView) bindings[7];
        this.layoutNotSatisfiable = (LinearLayout) bindings[1];
        // Clears the binding tag that the lookup used, leaving the view's tag unset.
        this.layoutNotSatisfiable.setTag(null);
        this.lnWholeStyle = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopHomeCommodity = (RecyclerView) bindings[8];
        this.tnWholePrice = (RelativeLayout) bindings[4];
        this.tvComprehensive = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[5];
        this.tvSales = (TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock that invalidateAll uses. An
            // invalidation arriving after this point leaves a nonzero value and its own rebind
            // request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWholeCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWholeCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWholeCommodityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_whole_commodity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWholeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWholeCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false means the root's layout_ attributes
        // are not resolved against any parent. The view then goes through the tag-checked bind
        // path.
        return bind(inflater.inflate(R.layout.fragment_whole_commodity, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWholeCommodityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWholeCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's root tag, and the exception message
        // shows the tag it found.
        if (!"layout/fragment_whole_commodity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWholeCommodityBinding(bindingComponent, view);
    }

}
