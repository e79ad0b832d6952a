/*
 * Holds typed references to the twelve views of the fragment_shop_home layout, a MyRecyclerView
 * among them, so callers reach them without lookups. The static table assigns slots 3 to 11 by
 * view id. Slot 0 is the root, and slots 1 and 2 are views the constructor clears of their tags.
 * There are no variables, observed fields or included layouts, so the dirty-flag methods only
 * record that a rebind was asked for. Instances come from the static inflate or bind methods.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.MyRecyclerView;

public class FragmentShopHomeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgStyle;
    @NonNull
    public final LinearLayout layoutNotSatisfiable;
    @NonNull
    public final LinearLayout lnShopWhole;
    @NonNull
    public final LinearLayout lnWholeStyle;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout orderNoData;
    @NonNull
    public final LinearLayout shopHome;
    @NonNull
    public final MyRecyclerView shopHomeProduct;
    @NonNull
    public final RelativeLayout tnWholePrice;
    @NonNull
    public final TextView tvComprehensive;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSales;

    static {
        // With no included layouts, only the root, the two tagged views and the id-matched views
        // fill the array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 do not appear here; the constructor still fills them from the mapped
        // array.
        sViewsWithIds.put(R.id.shop_home, 3);
        sViewsWithIds.put(R.id.ln_shop_whole, 4);
        sViewsWithIds.put(R.id.tv_comprehensive, 5);
        sViewsWithIds.put(R.id.tv_sales, 6);
        sViewsWithIds.put(R.id.tn_whole_price, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.ln_whole_style, 9);
        sViewsWithIds.put(R.id.img_style, 10);
        sViewsWithIds.put(R.id.shop_home_product, 11);
    }

    public FragmentShopHomeBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The count 0 means no observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are 12 slots; if the layout's view at an id has a different type from its cast
        // below, construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imgStyle = (ImageView) bindings[10];
        this.layoutNotSatisfiable = (LinearLayout) bindings[1];
        // The root in slot 0 and the views in slots 1 and 2 are the only ones whose tags the
        // constructor clears.
        this.layoutNotSatisfiable.setTag(null);
        this.lnShopWhole = (LinearLayout) bindings[4];
        this.lnWholeStyle = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNoData = (LinearLayout) bindings[2];
        this.orderNoData.setTag(null);
        this.shopHome = (LinearLayout) bindings[3];
        this.shopHomeProduct = (MyRecyclerView) bindings[11];
        this.tnWholePrice = (RelativeLayout) bindings[7];
        this.tvComprehensive = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[8];
        this.tvSales = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit used; executeBindings resets it to 0, which makes
            // hasPendingBindings false again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the mask is the whole rebind; no view values are written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding; attachToRoot
        // decides whether the view joins root.
        return (FragmentShopHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.fragment_shop_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_shop_home_0 is accepted; a null or different tag
        // throws, and the message shows the tag that was found.
        if ("layout/fragment_shop_home_0".equals(view.getTag())) {
            return new FragmentShopHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
