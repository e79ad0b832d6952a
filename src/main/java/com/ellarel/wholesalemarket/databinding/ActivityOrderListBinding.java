/*
 * Holds the order screen's SlidingTabLayout and ViewPager, taken from
 * R.layout.activity_order_list, as public fields on a LinearLayout root. The inflate overloads
 * default the DataBindingComponent and reach the constructor through DataBindingUtil.inflate or
 * through bind's layout-tag check. The constructor fills the fields from the mapBindings slots,
 * clears the root tag, attaches the binding to the root and marks it dirty. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, all under the same lock.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for R.layout.activity_order_list: the order tabs over their pager. No variables,
 * includes or observed fields.
 */
public class ActivityOrderListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The int literal -1 widens to a long with all bits set, so the binding reads as pending until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ViewPager orderViewpager;
    public final SlidingTabLayout tabLayout;

    static {
        // Slot 0 is the root, so the array needs 3 slots.
        sViewsWithIds.put(R.id.tab_layout, 1);
        // The tab layout is in slot 1 and the pager in slot 2.
        sViewsWithIds.put(R.id.order_viewpager, 2);
    }

    public ActivityOrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag means a second bind on this view fails.
        this.mboundView0.setTag(null);
        this.orderViewpager = (ViewPager) bindings[2];
        this.tabLayout = (SlidingTabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison runs inside the lock, so a concurrent invalidateAll or
            // executeBindings is never seen half done.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so resetting the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast matches the layout id passed in; DataBindingUtil performs the inflate with the
        // given component.
        return (ActivityOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the result always passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_order_list, null, false), bindingComponent);
    }

    public static ActivityOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag gets a binding. Any other tag, including null
        // after an earlier bind, falls through to the exception.
        if ("layout/activity_order_list_0".equals(view.getTag())) {
            return new ActivityOrderListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
