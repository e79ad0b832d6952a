/*
 * Binds the address-list layout, whose llAddressNonetwork container (slot 2) includes
 * layout_no_network, kept as the child binding viewNoNetwork. The child is wired through this
 * parent: invalidateAll and hasPendingBindings forward to it, executeBindings runs its pending
 * bindings via executeBindingsOn, and onFieldChange turns a change reported on it into dirty bit
 * 0x1. There are no variables, so setVariable returns false and no view of this layout gets values
 * set here. The flag map at the end names the two bits: 0x1 for viewNoNetwork, 0x2 for the plain
 * invalidation.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0, two tag-bound LinearLayouts 1 and 2, the included binding 3, and
        // eight id-bound views 4 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives under the view at slot 2; its layout_no_network binding fills slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {com.ellarel.wholesalemarket.R.layout.layout_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.header_refresh, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.rv_address_list, 5);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.cb_address_edit, 6);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.ll_address_edittpye, 7);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_address_add, 8);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.ll_address_sle, 9);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.cb_address_sle, 10);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_address_del, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox cbAddressEdit;
    public final android.widget.CheckBox cbAddressSle;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout headerRefresh;
    public final android.widget.LinearLayout llAddressEdittpye;
    public final android.widget.LinearLayout llAddressNomsg;
    public final android.widget.LinearLayout llAddressNonetwork;
    public final android.widget.LinearLayout llAddressSle;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvAddressList;
    public final android.widget.TextView tvAddressAdd;
    public final android.widget.TextView tvAddressDel;
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding viewNoNetwork;

    public ActivityAddressBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field is reserved; id 0 stands for viewNoNetwork in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbAddressEdit = (android.widget.CheckBox) bindings[6];
        this.cbAddressSle = (android.widget.CheckBox) bindings[10];
        this.headerRefresh = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[4];
        this.llAddressEdittpye = (android.widget.LinearLayout) bindings[7];
        // Slots 1 and 2 have no entry in sViewsWithIds, so they are found by binding tag, which is
        // then cleared like the root's.
        this.llAddressNomsg = (android.widget.LinearLayout) bindings[1];
        this.llAddressNomsg.setTag(null);
        this.llAddressNonetwork = (android.widget.LinearLayout) bindings[2];
        this.llAddressNonetwork.setTag(null);
        this.llAddressSle = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddressList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvAddressAdd = (android.widget.TextView) bindings[8];
        this.tvAddressDel = (android.widget.TextView) bindings[11];
        this.viewNoNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[3];
        // Links the child to this parent before invalidateAll, which already forwards to it.
        setContainedBinding(this.viewNoNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 child change is folded into this full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        viewNoNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending too, even with its own flags at 0.
        if (viewNoNetwork.hasPendingBindings()) {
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
        switch (localFieldId) {
            // Only local field 0, viewNoNetwork, is handled; any other id reports no change.
            case 0 :
                return onChangeViewNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding ViewNoNetwork, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is BR._all; it sets bit 0x1, so flags of 0 become 0x1, and returning true
            // reports the change as handled.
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
            // Flags are swapped to 0 under the lock, so a change arriving during the rebind is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's bindings run as part of this parent's pass.
        executeBindingsOn(viewNoNetwork);
    }
    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which may add the view to root when attachToRoot is
        // true.
        return (ActivityAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_address, null, false), bindingComponent);
    }
    public static ActivityAddressBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A null tag fails the check and shows as null in the message.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewNoNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
