/*
 * Binds the check-code layout: a root LinearLayout with an EditText and three TextViews found by
 * id and exposed as fields. The layout has no variables, includes or observed fields, so binding
 * only tracks a dirty flag that invalidateAll sets to 0x1 and executeBindings clears. Construction
 * maps four id slots plus the root, removes the root's layout tag and requests the first rebind;
 * bind guards construction by checking that tag.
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

public class ActivityCheckCodeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4, e.g. et_check_code to slot 2 for etCheckCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_phone, 1);
        sViewsWithIds.put(R.id.et_check_code, 2);
        sViewsWithIds.put(R.id.tv_check_time, 3);
        sViewsWithIds.put(R.id.tv_check_next, 4);
    }
    // views
    public final android.widget.EditText etCheckCode;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCheckNext;
    public final android.widget.TextView tvCheckPhone;
    public final android.widget.TextView tvCheckTime;

    /**
     * Starts fully set so the binding counts as pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: root 0 plus four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etCheckCode = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckNext = (android.widget.TextView) bindings[4];
        this.tvCheckPhone = (android.widget.TextView) bindings[1];
        this.tvCheckTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x1 before requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags count; there is no child to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; hasPendingBindings returns false afterward.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCheckCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching when attachToRoot is true.
        return DataBindingUtil.<ActivityCheckCodeBinding>inflate(inflater, R.layout.activity_check_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityCheckCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates in bind.
        return bind(inflater.inflate(R.layout.activity_check_code, null, false), bindingComponent);
    }
    public static ActivityCheckCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCheckCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound by this class, throws here.
        if (!"layout/activity_check_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckCodeBinding(bindingComponent, view);
    }
}
