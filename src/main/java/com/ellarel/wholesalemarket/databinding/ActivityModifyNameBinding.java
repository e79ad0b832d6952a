/*
 * Binds R.layout.activity_modify_name, a LinearLayout root with an EditText and a TextView, and
 * exposes both as public fields. Callers reach the constructor through the inflate overloads or
 * through bind; bind first checks the root's layout tag. Construction takes the views out of the
 * mapBindings array by slot, clears the root tag, attaches the binding to the root and calls
 * invalidateAll. With no variables or observables in the layout, mDirtyFlags only records whether
 * a pass is still pending, and executeBindings just resets it.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellarel.wholesalemarket.R;

public class ActivityModifyNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_modify_name_write, 1);
        // The EditText is in slot 1 and the TextView in slot 2. Slot 0 is the root, hence the
        // count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_modify_name_next, 2);
    }
    // views
    public final android.widget.EditText etModifyNameWrite;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvModifyNameNext;

    /**
     * Set to -1 with all bits on, so a new binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etModifyNameWrite = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the layout tag is cleared, a second bind on the same view throws.
        this.mboundView0.setTag(null);
        this.tvModifyNameNext = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables whose changes need separate
            // flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, since the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass has nothing to push into views, so clearing the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }

    public static ActivityModifyNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating and builds the binding, using the given component.
        return DataBindingUtil.<ActivityModifyNameBinding>inflate(inflater, R.layout.activity_modify_name, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_modify_name, null, false), bindingComponent);
    }
    public static ActivityModifyNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a view from another layout, or for one whose tag is null because it was
        // already bound.
        if (!"layout/activity_modify_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyNameBinding(bindingComponent, view);
    }
}
