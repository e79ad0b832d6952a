/*
 * Wraps the set-password screen's input field, show-password checkbox and next button for direct
 * access from code. The inflate overloads and bind lead to the constructor, and bind first
 * confirms the root's layout marker tag. Since the layout binds no data, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a single bit.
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

public class ActivitySetPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids map to slots 1 to 3; the constructor casts slot 1 to EditText, slot 2 to CheckBox
     * and slot 3 to TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_set_pwd_write, 1);
        sViewsWithIds.put(R.id.cb_set_pwd_eye, 2);
        sViewsWithIds.put(R.id.tv_set_pwd_next, 3);
    }
    // views
    public final android.widget.CheckBox cbSetPwdEye;
    public final android.widget.EditText etSetPwdWrite;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvSetPwdNext;

    private long mDirtyFlags = -1L;

    public ActivitySetPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are the root plus the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cbSetPwdEye = (android.widget.CheckBox) bindings[2];
        this.etSetPwdWrite = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag after the lookup, before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.tvSetPwdNext = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the one dirty bit; requestRebind then schedules executeBindings.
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
        // There are no layout variables, so every id is refused.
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
            // The flag is cleared and nothing else happens, because no view property depends on
            // data.
            mDirtyFlags = 0;
        }
    }

    public static ActivitySetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates activity_set_pwd and builds this binding.
        return DataBindingUtil.<ActivitySetPwdBinding>inflate(inflater, R.layout.activity_set_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A parentless inflate whose detached root then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_set_pwd, null, false), bindingComponent);
    }
    public static ActivitySetPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout's marker, including one whose tag is
        // null.
        if (!"layout/activity_set_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPwdBinding(bindingComponent, view);
    }
}
