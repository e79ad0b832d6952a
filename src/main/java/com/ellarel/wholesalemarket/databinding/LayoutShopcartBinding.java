/*
 * Binds the shopping-cart screen layout, which has a toolbar, a refreshable cart list, a list of
 * invalid items, select-all and total controls, and two included panels: an empty-cart view and a
 * no-network view. The constructor maps 25 slots into fields and registers both included bindings
 * as children observed through two local slots. invalidateAll, hasPendingBindings and
 * executeBindings pass through to both children, so one rebind pass covers the whole screen. The
 * layout declares no variables, so screen logic drives the exposed views directly.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class LayoutShopcartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 slots: 0 to 3 are tagged views, 4 and 5 are the included bindings, and 6 to 24 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 2 (layoutShopcartEmpty) hosts the layout_shopcart_empty include, bound at slot 4.
        // Slot 3 (layoutNoNetwork) hosts layout_no_network at slot 5.
        sIncludes.setIncludes(2, new String[]{"layout_shopcart_empty"},
                new int[]{4}, new int[]{R.layout.layout_shopcart_empty});
        sIncludes.setIncludes(3, new String[]{"layout_no_network"},
                new int[]{5}, new int[]{R.layout.layout_no_network});
        // Ids map in order to slots 6 through 24, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_shopcart_edit, 7);
        sViewsWithIds.put(R.id.tv_shopcart_complete, 8);
        sViewsWithIds.put(R.id.layout_shopcart, 9);
        sViewsWithIds.put(R.id.header_refresh, 10);
        sViewsWithIds.put(R.id.rv_shopcart, 11);
        sViewsWithIds.put(R.id.layout_product_invalid, 12);
        sViewsWithIds.put(R.id.tv_clear_invalidation_goods, 13);
        sViewsWithIds.put(R.id.rv_shopcart_inValid, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
        sViewsWithIds.put(R.id.layout_select_all_store, 16);
        sViewsWithIds.put(R.id.cb_select_all_store, 17);
        sViewsWithIds.put(R.id.cb_select_all_store_edit, 18);
        sViewsWithIds.put(R.id.layout_money, 19);
        sViewsWithIds.put(R.id.tv_all_money, 20);
        sViewsWithIds.put(R.id.tv_all_kinds_quantity, 21);
        sViewsWithIds.put(R.id.btn_collection, 22);
        sViewsWithIds.put(R.id.btn_delete, 23);
        sViewsWithIds.put(R.id.btn_balance_accounts, 24);
    }

    public final Button btnBalanceAccounts;
    public final Button btnCollection;
    public final Button btnDelete;
    public final CheckBox cbSelectAllStore;
    public final CheckBox cbSelectAllStoreEdit;
    public final PtrClassicFrameLayout headerRefresh;
    public final LinearLayout layoutMoney;
    public final LinearLayout layoutNoNetwork;
    public final LinearLayout layoutProductInvalid;
    public final LinearLayout layoutSelectAllStore;
    public final LinearLayout layoutShopcart;
    public final LinearLayout layoutShopcartEmpty;
    public final RelativeLayout layoutToolbar;
    // views
    private final LinearLayout mboundView0;
    public final LayoutNoNetworkBinding noNetwork;
    public final RecyclerView rvShopcart;
    public final RecyclerView rvShopcartInValid;
    public final LayoutShopcartEmptyBinding shopcartEmpty;
    public final TextView tvAllKindsQuantity;
    public final TextView tvAllMoney;
    public final TextView tvClearInvalidationGoods;
    public final TextView tvShopcartComplete;
    public final TextView tvShopcartEdit;
    public final TextView tvTip;
    public final TextView tvTitle;
    /**
     * Bit 0x1 tracks the no-network child, 0x2 the empty-cart child, and 0x4 the full rebind set
     * by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LayoutShopcartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: local field 0 watches noNetwork and 1 watches shopcartEmpty.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnBalanceAccounts = (Button) bindings[24];
        this.btnCollection = (Button) bindings[22];
        this.btnDelete = (Button) bindings[23];
        this.cbSelectAllStore = (CheckBox) bindings[17];
        this.cbSelectAllStoreEdit = (CheckBox) bindings[18];
        // The cast relies on the layout declaring a PtrClassicFrameLayout under header_refresh;
        // any other type there fails here with a ClassCastException.
        this.headerRefresh = (PtrClassicFrameLayout) bindings[10];
        this.layoutMoney = (LinearLayout) bindings[19];
        this.layoutNoNetwork = (LinearLayout) bindings[3];
        // Clears the binding tags used to find slots 3, 2, 1 and 0, leaving those views' tags
        // unset.
        this.layoutNoNetwork.setTag(null);
        this.layoutProductInvalid = (LinearLayout) bindings[12];
        this.layoutSelectAllStore = (LinearLayout) bindings[16];
        this.layoutShopcart = (LinearLayout) bindings[9];
        this.layoutShopcartEmpty = (LinearLayout) bindings[2];
        this.layoutShopcartEmpty.setTag(null);
        this.layoutToolbar = (RelativeLayout) bindings[1];
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetwork = (LayoutNoNetworkBinding) bindings[5];
        // Each include is registered as a child so its rebind requests go through this parent
        // instead of running on their own.
        setContainedBinding(this.noNetwork);
        this.rvShopcart = (RecyclerView) bindings[11];
        this.rvShopcartInValid = (RecyclerView) bindings[14];
        this.shopcartEmpty = (LayoutShopcartEmptyBinding) bindings[4];
        setContainedBinding(this.shopcartEmpty);
        this.tvAllKindsQuantity = (TextView) bindings[21];
        this.tvAllMoney = (TextView) bindings[20];
        this.tvClearInvalidationGoods = (TextView) bindings[13];
        this.tvShopcartComplete = (TextView) bindings[8];
        this.tvShopcartEdit = (TextView) bindings[7];
        this.tvTip = (TextView) bindings[15];
        this.tvTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the parent's full-rebind bit. Both children are invalidated next, and a
            // single rebind request follows.
            mDirtyFlags = 0x4L;
        }
        shopcartEmpty.invalidateAll();
        noNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the parent has dirty bits or either include does; checks the empty-cart child
        // first.
        if (shopcartEmpty.hasPendingBindings()) {
            return true;
        }
        if (noNetwork.hasPendingBindings()) {
            return true;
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
            // Slot order is noNetwork then shopcartEmpty, the reverse of the include order above,
            // so the casts must follow the observer slots rather than the includes.
            case 0:
                return onChangeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
            case 1:
                return onChangeShopcartEmpty((LayoutShopcartEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoNetwork(LayoutNoNetworkBinding NoNetwork, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the no-network child sets bit 0x1; for example, flags of 0x4 become
            // 0x5. Other field ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShopcartEmpty(LayoutShopcartEmptyBinding ShopcartEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The empty-cart child sets bit 0x2, so changes from both children give 0x3
                    // with no full rebind pending.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock shared with invalidateAll and the
            // change handlers, so bits set afterwards wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the empty-cart child, then the no-network child, within this pass.
        executeBindingsOn(shopcartEmpty);
        executeBindingsOn(noNetwork);
    }

    @NonNull
    public static LayoutShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutShopcartBinding) DataBindingUtil.inflate(inflater, R.layout.layout_shopcart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutShopcartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved, then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.layout_shopcart, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutShopcartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopcartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view's tag equals this layout's root tag, and includes the actual tag
        // in the message.
        if (!"layout/layout_shopcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopcartBinding(bindingComponent, view);
    }

}
