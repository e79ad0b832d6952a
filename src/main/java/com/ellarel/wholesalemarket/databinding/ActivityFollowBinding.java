/*
 * Holds references to the views of a screen with a pull-to-refresh RecyclerView, a no-data panel
 * and a no-network panel, plus the binding of its one included no-network layout. The constructor
 * fills six slots through mapBindings, stores them in fields, registers the include as a child and
 * calls invalidateAll. mDirtyFlags carries bit 0x1 for changes the include reports and bit 0x2 for
 * a full refresh; executeBindings clears it and runs the include's pending bindings. Instances
 * come from the static inflate and bind methods, and bind accepts only a view tagged with this
 * layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ellarel.wholesalemarket.R;

public class ActivityFollowBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 to 2 are tagged linear layouts (root, no-data panel, no-network panel), 3
        // is the include, and 4 and 5 are views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The no-network panel in slot 2 hosts the included layout, bound into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {R.layout.layout_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_refresh, 4);
        sViewsWithIds.put(R.id.rv_my_follow, 5);
    }
    // views
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout headerRefresh;
    public final android.widget.LinearLayout llMyFollowNoData;
    public final android.widget.LinearLayout llMyFollowNoNetwork;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvMyFollow;
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding viewNoNetwork;

    /**
     * Starts with every bit set so pending work already shows before invalidateAll runs; the
     * mapping at the end names each bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one local field id, 0, for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerRefresh = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[4];
        this.llMyFollowNoData = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings matched on.
        this.llMyFollowNoData.setTag(null);
        this.llMyFollowNoNetwork = (android.widget.LinearLayout) bindings[2];
        this.llMyFollowNoNetwork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMyFollow = (android.support.v7.widget.RecyclerView) bindings[5];
        this.viewNoNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[3];
        setContainedBinding(this.viewNoNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; the include is invalidated on its own below.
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
        if (viewNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding ViewNoNetwork, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 from the include sets bit 0x1 and returns true; other ids are ignored
            // and return false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock so a change reported mid-pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewNoNetwork);
    }
    public static ActivityFollowBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFollowBinding>inflate(inflater, R.layout.activity_follow, root, attachToRoot, bindingComponent);
    }
    public static ActivityFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_follow, null, false), bindingComponent);
    }
    public static ActivityFollowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFollowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout with a RuntimeException that shows the tag
        // it found.
        if (!"layout/activity_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFollowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewNoNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
