/*
 * Binds the views of the activity_supplier layout to typed fields and nests one child binding,
 * viewNoNetwork, from an included layout. The static block places that include inside slot 2 and
 * maps two id-located views to slots 4 and 5. The constructor fills 6 slots through mapBindings
 * and registers the child. A dirty-flag word, locked on this instance, gets bit 0 when the child
 * object changes and bit 1 from invalidateAll. executeBindings clears the word and runs the
 * child's bindings. Instances come from inflate, or from bind on a view tagged with this layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.view.View;

import com.ellarel.wholesalemarket.R;

public class ActivitySupplierBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view at slot 2 (llMySupplierNoNetwork) holds the included layout_no_network, whose
        // binding goes into slot 3.
        sIncludes.setIncludes(2, new String[] {"layout_no_network"}, new int[] {3}, new int[] {R.layout.layout_no_network});
        // The refresh container and the RecyclerView are found by id into slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_refresh, 4);
        sViewsWithIds.put(R.id.rv_my_supplier, 5);
    }
    // views
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout headerRefresh;
    public final android.widget.LinearLayout llMySupplierNoData;
    public final android.widget.LinearLayout llMySupplierNoNetwork;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvMySupplier;
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding viewNoNetwork;

    public ActivitySupplierBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the included child binding, which is handled as localFieldId
        // 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 2 are tagged containers, slot 3 is the include, and slots 4 to 5 are found by
        // id. This gives 6 in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerRefresh = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[4];
        this.llMySupplierNoData = (android.widget.LinearLayout) bindings[1];
        // Clears the tag used to locate this slot, as is also done for slots 2 and 0.
        this.llMySupplierNoData.setTag(null);
        this.llMySupplierNoNetwork = (android.widget.LinearLayout) bindings[2];
        this.llMySupplierNoNetwork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMySupplier = (android.support.v7.widget.RecyclerView) bindings[5];
        this.viewNoNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[3];
        // Links the included child to this parent so its rebinds are coordinated from here.
        setContainedBinding(this.viewNoNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which the flag mapping gives to no field, replacing the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it must be invalidated separately to be rebound too.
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
        // Pending work in the child counts even when this binding's own flags are zero.
        if (viewNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding ViewNoNetwork, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // A whole-object change (fieldId 0) sets bit 0 and returns true to request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under one lock, so a change arriving during the pass
        // sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work through the parent.
        executeBindingsOn(viewNoNetwork);
    }

    public static ActivitySupplierBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplierBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySupplierBinding>inflate(inflater, R.layout.activity_supplier, root, attachToRoot, bindingComponent);
    }
    public static ActivitySupplierBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplierBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_supplier, null, false), bindingComponent);
    }
    public static ActivitySupplierBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplierBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_supplier_0". Any other tag, including null,
        // throws with that tag in the message.
        if (!"layout/activity_supplier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplierBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewNoNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
