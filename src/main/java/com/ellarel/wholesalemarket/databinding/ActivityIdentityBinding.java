/*
 * Holds typed references to the six-slot view tree of the activity_identity layout, which has no
 * variables, includes or observed fields. The inflate and bind overloads build an instance from a
 * newly inflated view or from an existing one, and the constructor fills the slots once through
 * mapBindings. The dirty-flag methods only track whether a full invalidation is pending, and
 * executeBindings clears that flag without touching any view.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ActivityIdentityBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the five views that carry ids to slots 1 through 5; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llIdentitySelector;
    /**
     * Bit 0 set means a full invalidation is pending; it starts at -1 and becomes 1 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlIdentity;
    public final TextView tvGuideOk;
    public final TextView tvGuideString;
    public final TextView tvIdentitySkip;

    static {
        sViewsWithIds.put(R.id.rl_identity, 1);
        sViewsWithIds.put(R.id.tv_identity_skip, 2);
        sViewsWithIds.put(R.id.ll_identity_selector, 3);
        sViewsWithIds.put(R.id.tv_guide_string, 4);
        sViewsWithIds.put(R.id.tv_guide_ok, 5);
    }

    public ActivityIdentityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llIdentitySelector = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other views were found by id rather than by
        // tag.
        this.mboundView0.setTag(null);
        this.rlIdentity = (RelativeLayout) bindings[1];
        this.tvGuideOk = (TextView) bindings[5];
        this.tvGuideString = (TextView) bindings[4];
        this.tvIdentitySkip = (TextView) bindings[2];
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
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag under the lock is the whole pass; there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIdentityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identity, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent yields a root whose tag bind can then check.
        return bind(inflater.inflate(R.layout.activity_identity, null, false), bindingComponent);
    }

    public static ActivityIdentityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag throws, so slots are never mapped from the wrong
        // tree.
        if ("layout/activity_identity_0".equals(view.getTag())) {
            return new ActivityIdentityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
