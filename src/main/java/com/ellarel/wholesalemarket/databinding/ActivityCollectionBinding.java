/*
 * Gives an activity typed references to the collection screen's views, plus a nested binding for
 * the included no-network layout. mapBindings fills six slots from the inflated tree, using the
 * include table for slot 3 and the id table for slots 4 and 5. The nested binding is observed as
 * local field 0: a change it reports sets flag 0x1, invalidateAll sets 0x2 and also invalidates
 * the nested binding, and executeBindings clears the flags and then runs the nested binding's
 * pending work. Instances come from the inflate overloads or from bind, which checks the root's
 * tag first.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityCollectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2, the no-network container, holds an include of layout_no_network whose binding
        // object is placed in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {com.ellarel.wholesalemarket.R.layout.layout_no_network});
        // Slots 1 and 2 have no entry here; they are located through their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.header_refresh, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.rv_my_collection, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout headerRefresh;
    public final android.widget.LinearLayout llMyCollectionNoData;
    public final android.widget.LinearLayout llMyCollectionNoNetwork;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvMyCollection;
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding viewNoNetwork;

    public ActivityCollectionBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the included binding, handled in onFieldChange as local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerRefresh = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[4];
        this.llMyCollectionNoData = (android.widget.LinearLayout) bindings[1];
        this.llMyCollectionNoData.setTag(null);
        this.llMyCollectionNoNetwork = (android.widget.LinearLayout) bindings[2];
        this.llMyCollectionNoNetwork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMyCollection = (android.support.v7.widget.RecyclerView) bindings[5];
        this.viewNoNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[3];
        // Makes this binding the container of the included one, so the two are handled together.
        setContainedBinding(this.viewNoNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; 0x1 is kept for changes reported by
                // viewNoNetwork.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also covers the no-network
        // layout.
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
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are 0.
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
        // Local field 0 is viewNoNetwork; any other local field id is not observed and yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding ViewNoNetwork, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and reports a change; other field ids report none.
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
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared. Example: invalidateAll followed by a change report from the child leaves
        // flags at 0x3, and this pass resets them to 0.
        executeBindingsOn(viewNoNetwork);
    }
    public static ActivityCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCollectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_collection, root, attachToRoot, bindingComponent);
    }
    public static ActivityCollectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectionBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_collection, null, false), bindingComponent);
    }
    public static ActivityCollectionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectionBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewNoNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
