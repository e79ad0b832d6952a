/*
 * Gives the order confirmation activity typed references to its views: address block, order list,
 * amount and count fields, submit button and a nested binding for the included no-network layout.
 * mapBindings fills nineteen slots: slot 0 is the root, slot 1 the container of the include, slot
 * 2 the included binding, and slots 3 to 18 come from the id table. The nested binding is observed
 * as local field 0, so its change reports set flag 0x1, while invalidateAll sets 0x2 and also
 * invalidates the nested binding. executeBindings clears the flags and then runs the nested
 * binding's pending work, since no views of this layout are bound to data.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityConfirmOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root at 0, the include container at 1, the included binding at 2, and 16
        // id-mapped views at 3 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The LinearLayout in slot 1 contains the layout_no_network include, whose binding object
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {2},
            new int[] {com.ellarel.wholesalemarket.R.layout.layout_no_network});
        // Slots 3 through 18 follow the include directly, so the array size 19 must grow with any
        // slot added here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.layout_order_info, 3);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.sv_main, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.layout_add_address, 5);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.layout_address, 6);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_receipt_name, 7);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_receipt_phone, 8);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_receipt_address, 9);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.view_address, 10);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.rv_confirm_order, 11);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_store_discount, 12);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_amount_freight, 13);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_amount_products, 14);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_amount, 15);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_products_num, 16);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_count_value, 17);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_order_submit, 18);
    }
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout layoutAddAddress;
    public final android.widget.LinearLayout layoutAddress;
    /**
     * The container view in slot 1 that wraps the include, distinct from noNetwork, which is the
     * included layout's binding in slot 2.
     */
    public final android.widget.LinearLayout layoutNoNetwork;
    public final android.widget.LinearLayout layoutOrderInfo;
    private final android.widget.LinearLayout mboundView0;
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding noNetwork;
    public final android.support.v7.widget.RecyclerView rvConfirmOrder;
    public final android.support.v4.widget.NestedScrollView svMain;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvAmountFreight;
    public final android.widget.TextView tvAmountProducts;
    public final android.widget.TextView tvCountValue;
    public final android.widget.TextView tvOrderSubmit;
    public final android.widget.TextView tvProductsNum;
    public final android.widget.TextView tvReceiptAddress;
    public final android.widget.TextView tvReceiptName;
    public final android.widget.TextView tvReceiptPhone;
    public final android.widget.TextView tvStoreDiscount;
    public final android.view.View viewAddress;

    public ActivityConfirmOrderBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: noNetwork, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.layoutAddAddress = (android.widget.LinearLayout) bindings[5];
        this.layoutAddress = (android.widget.LinearLayout) bindings[6];
        this.layoutNoNetwork = (android.widget.LinearLayout) bindings[1];
        // Slot 1 has no id-table entry and is found by its layout tag, which is cleared once
        // mapping is done.
        this.layoutNoNetwork.setTag(null);
        this.layoutOrderInfo = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[2];
        // Makes this binding the container of noNetwork, so the two are handled together.
        setContainedBinding(this.noNetwork);
        this.rvConfirmOrder = (android.support.v7.widget.RecyclerView) bindings[11];
        this.svMain = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.tvAmount = (android.widget.TextView) bindings[15];
        this.tvAmountFreight = (android.widget.TextView) bindings[13];
        this.tvAmountProducts = (android.widget.TextView) bindings[14];
        this.tvCountValue = (android.widget.TextView) bindings[17];
        this.tvOrderSubmit = (android.widget.TextView) bindings[18];
        this.tvProductsNum = (android.widget.TextView) bindings[16];
        this.tvReceiptAddress = (android.widget.TextView) bindings[9];
        this.tvReceiptName = (android.widget.TextView) bindings[7];
        this.tvReceiptPhone = (android.widget.TextView) bindings[8];
        this.tvStoreDiscount = (android.widget.TextView) bindings[12];
        this.viewAddress = (android.view.View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is reserved for changes reported by
                // noNetwork.
                mDirtyFlags = 0x2L;
        }
        // The included binding is refreshed too, so the no-network layout is not left stale.
        noNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in noNetwork makes this return true even when this binding's own flags are
        // 0.
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false with no flag set.
        switch (localFieldId) {
            case 0 :
                return onChangeNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding NoNetwork, int fieldId) {
        switch (fieldId) {
            // Field id 0 from noNetwork sets flag 0x1 and reports a change; any other field id
            // reports none. Example: after invalidateAll the flags are 0x2, and this case raises
            // them to 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included layout's pending work runs in the same pass, after this binding's flags
        // have been reset to 0.
        executeBindingsOn(noNetwork);
    }
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    public static ActivityConfirmOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; a null or different tag throws and names the
        // tag that was found.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): noNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
