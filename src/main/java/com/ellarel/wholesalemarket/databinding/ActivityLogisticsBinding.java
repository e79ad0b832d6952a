/*
 * Gives typed access to the views of the activity_logistics layout: a scroll container, two
 * RecyclerViews and five TextViews under a root LinearLayout. Instances come from the inflate
 * overloads or from bind on an inflated view whose root tag names this layout, and the constructor
 * maps nine slots once. No variables or observed fields exist, so the dirty-flag methods only
 * record and clear a pending full invalidation.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ActivityLogisticsBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 through 8 come from ids and slot 0 is the root, giving the 9 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NestedScrollView canContentView;
    /**
     * Bit 0 set means a full invalidation is pending; it holds -1 until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RecyclerView rvLogisticsCommodity;
    public final RecyclerView rvLogisticsMsg;
    public final TextView tvLogisticsAddress;
    public final TextView tvLogisticsDelivery;
    public final TextView tvLogisticsLogistics;
    public final TextView tvLogisticsOrdernum;
    public final TextView tvLogisticsOrdertime;

    static {
        sViewsWithIds.put(R.id.can_content_view, 1);
        sViewsWithIds.put(R.id.tv_logistics_delivery, 2);
        sViewsWithIds.put(R.id.tv_logistics_logistics, 3);
        sViewsWithIds.put(R.id.tv_logistics_ordernum, 4);
        sViewsWithIds.put(R.id.tv_logistics_ordertime, 5);
        sViewsWithIds.put(R.id.rv_logistics_commodity, 6);
        sViewsWithIds.put(R.id.tv_logistics_address, 7);
        sViewsWithIds.put(R.id.rv_logistics_msg, 8);
    }

    public ActivityLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.canContentView = (NestedScrollView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag after mapping means a second bind on this same view fails
        // the tag check and throws.
        this.mboundView0.setTag(null);
        this.rvLogisticsCommodity = (RecyclerView) bindings[6];
        this.rvLogisticsMsg = (RecyclerView) bindings[8];
        this.tvLogisticsAddress = (TextView) bindings[7];
        this.tvLogisticsDelivery = (TextView) bindings[2];
        this.tvLogisticsLogistics = (TextView) bindings[3];
        this.tvLogisticsOrdernum = (TextView) bindings[4];
        this.tvLogisticsOrdertime = (TextView) bindings[5];
        // Stores this binding on the root view under a keyed tag, separate from the plain tag
        // cleared above.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass that later calls executeBindings.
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

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset share one lock; nothing else runs because the layout has no
            // expressions.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, attachToRoot decides whether the inflated root is added to that
        // parent.
        return (ActivityLogisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_logistics, null, false), bindingComponent);
    }

    public static ActivityLogisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws.
        if ("layout/activity_logistics_0".equals(view.getTag())) {
            return new ActivityLogisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
