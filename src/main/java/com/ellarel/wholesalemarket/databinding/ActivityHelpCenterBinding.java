/*
 * Holds references to the views of a screen with a pull-to-refresh RecyclerView, a no-data panel
 * and a no-network panel, plus the binding of the no-network layout it includes. Construction maps
 * six slots with mapBindings, assigns the fields, registers the include as a child and schedules a
 * first pass through invalidateAll. Bit 0x1 of mDirtyFlags marks a change reported by the include
 * and bit 0x2 a full refresh; executeBindings clears both and runs the include's pending bindings.
 * Callers obtain instances through the static inflate and bind methods, where bind refuses any
 * view without this layout's tag.
 */
package com.ellarel.wholesalemarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ellarel.wholesalemarket.R;

public class ActivityHelpCenterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root and two panels at 0 to 2, the include at 3, and the refresh frame
        // and list at 4 and 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 2, the no-network panel, contains the included layout, which goes into slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {R.layout.layout_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_refresh, 4);
        sViewsWithIds.put(R.id.rv_help_center, 5);
    }
    // views
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout headerRefresh;
    public final android.widget.LinearLayout llHelpCenterNoData;
    public final android.widget.LinearLayout llHelpCenterNoNetwork;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvHelpCenter;
    public final com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding viewNoNetwork;

    /**
     * Begins as -1 so every bit reads set and hasPendingBindings is true until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, reserved for the include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerRefresh = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[4];
        this.llHelpCenterNoData = (android.widget.LinearLayout) bindings[1];
        // Drops the binding tag that mapBindings located this panel by.
        this.llHelpCenterNoData.setTag(null);
        this.llHelpCenterNoNetwork = (android.widget.LinearLayout) bindings[2];
        this.llHelpCenterNoNetwork.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHelpCenter = (android.support.v7.widget.RecyclerView) bindings[5];
        this.viewNoNetwork = (com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) bindings[3];
        setContainedBinding(this.viewNoNetwork);
        setRootTag(root);
        // Must run after all fields are assigned, because it touches viewNoNetwork.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the full-refresh bit, then invalidates the
                // include separately.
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
        // Also true when only the include has queued work, even if this binding's flags are zero.
        if (viewNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, setVariable accepts nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Id 0 is the only registered local field; any other returns false.
            return onChangeViewNoNetwork((com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoNetwork(com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding ViewNoNetwork, int fieldId) {
        switch(fieldId) {
            // A fieldId of 0 sets bit 0x1 and returns true; every other fieldId returns false with
            // flags unchanged.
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
        // Takes and resets the flags atomically so a concurrent change is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewNoNetwork);
    }
    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHelpCenterBinding>inflate(inflater, R.layout.activity_help_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation followed by the layout-tag check in bind.
        return bind(inflater.inflate(R.layout.activity_help_center, null, false), bindingComponent);
    }
    public static ActivityHelpCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or an untagged one, raises a RuntimeException naming the
        // tag it found.
        if (!"layout/activity_help_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewNoNetwork
        flag 1 (0x2L): null
    flag mapping end*/
}
