/*
 * Binds the activity_products layout to typed fields and drives rebinding of the two layouts it
 * includes. Two static tables tell mapBindings where to put things in one 17-slot array: each
 * id-bearing view and each included binding. The constructor casts those slots into fields, links
 * the included bindings as children and marks everything dirty. After that, invalidateAll,
 * onFieldChange and executeBindings share mDirtyFlags under the object's lock, and each pass
 * clears the flags before running title and then noNetwork.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityProductsBinding extends ViewDataBinding {
    /**
     * Sized to the same 17 slots that the constructor passes to mapBindings. The setIncludes calls
     * below say which container slot holds each include and which slot receives that include's
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.rv_products is put at
     * 16, so the constructor reads bindings[16] back into rvProducts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container in slot 3 (layoutNoNetwork) holds the layout_no_network include, and that
        // include's binding lands in slot 5. The next line does the same for slot 1
        // (layoutSearch), with the layout_search binding in slot 4.
        sIncludes.setIncludes(3, new String[]{"layout_no_network"}, new int[]{5}, new int[]{R.layout.layout_no_network});
        sIncludes.setIncludes(1, new String[]{"layout_search"}, new int[]{4}, new int[]{R.layout.layout_search});
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.layout_shoppingcart, 7);
        sViewsWithIds.put(R.id.layout_sort, 8);
        sViewsWithIds.put(R.id.tv_comprehensive, 9);
        sViewsWithIds.put(R.id.tv_sales, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.img_style, 12);
        sViewsWithIds.put(R.id.tv_screen, 13);
        sViewsWithIds.put(R.id.header_refresh, 14);
        sViewsWithIds.put(R.id.nv_products, 15);
        sViewsWithIds.put(R.id.rv_products, 16);
    }
    // views
    public final PtrClassicFrameLayout headerRefresh;
    public final ImageView imgStyle;
    public final LinearLayout layoutBack;
    public final LinearLayout layoutNoNetwork;
    public final LinearLayout layoutNotSatisfiable;
    public final RelativeLayout layoutSearch;
    public final LinearLayout layoutShoppingcart;
    public final LinearLayout layoutSort;
    private final LinearLayout mboundView0;
    public final LayoutNoNetworkBinding noNetwork;
    public final NestedScrollView nvProducts;
    public final RecyclerView rvProducts;
    public final LayoutSearchBinding title;
    public final TextView tvComprehensive;
    public final TextView tvPrice;
    public final TextView tvSales;
    public final TextView tvScreen;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x4. Bit
     * meanings are in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the count of local fields watched for changes. It matches ids 0 (noNetwork) and
        // 1 (title) in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.headerRefresh = (PtrClassicFrameLayout) bindings[14];
        this.imgStyle = (ImageView) bindings[12];
        this.layoutBack = (LinearLayout) bindings[6];
        this.layoutNoNetwork = (LinearLayout) bindings[3];
        // This view was located by a binding tag rather than an id. Clearing the tag here, and on
        // the other tagged views, leaves nothing from the mapping on the view.
        this.layoutNoNetwork.setTag(null);
        this.layoutNotSatisfiable = (LinearLayout) bindings[2];
        this.layoutNotSatisfiable.setTag(null);
        this.layoutSearch = (RelativeLayout) bindings[1];
        this.layoutSearch.setTag(null);
        this.layoutShoppingcart = (LinearLayout) bindings[7];
        this.layoutSort = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetwork = (LayoutNoNetworkBinding) bindings[5];
        // Makes noNetwork a child of this binding, so the child's rebind requests go through this
        // one. title is linked the same way below.
        setContainedBinding(this.noNetwork);
        this.nvProducts = (NestedScrollView) bindings[15];
        this.rvProducts = (RecyclerView) bindings[16];
        this.title = (LayoutSearchBinding) bindings[4];
        setContainedBinding(this.title);
        this.tvComprehensive = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[11];
        this.tvSales = (TextView) bindings[10];
        this.tvScreen = (TextView) bindings[13];
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the included layouts are bound
        // even if no change ever arrives.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing them, which drops any 0x1 or 0x2 bits
     * already set. It also invalidates both children before requestRebind, so the next pass
     * rebinds them too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        noNetwork.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, under the lock. The children are checked outside it,
     * so one dirty child is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable id is accepted; every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
    }

    /**
     * Routes a change by slot: 0 goes to noNetwork and 1 goes to title. Any other slot returns
     * false, and no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
            case 1 :
                return onChangeTitle((LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a pass.
     * Other field ids are ignored. onChangeTitle follows the same rule with bit 0x2.
     */
    private boolean onChangeNoNetwork(LayoutNoNetworkBinding noNetwork, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutSearchBinding title, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a change arriving during this pass sets a
     * fresh bit for the next one. The pass then executes title before noNetwork.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
        executeBindingsOn(noNetwork);
    }
    public static ActivityProductsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil. When attachToRoot is true, the new view is added to
        // root.
        return (ActivityProductsBinding)DataBindingUtil.<ActivityProductsBinding>inflate(inflater, R.layout.activity_products, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_products, null, false), bindingComponent);
    }
    public static ActivityProductsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. A view from any other layout, or with a
        // null tag, throws RuntimeException showing the tag it found.
        if (!"layout/activity_products_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): noNetwork
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
