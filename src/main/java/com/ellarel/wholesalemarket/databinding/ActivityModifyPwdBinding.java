/*
 * Binds the activity_modify_pwd layout to public final fields: three EditTexts, a CheckBox, three
 * LinearLayouts and a TextView under a root LinearLayout. Construction goes through bind or an
 * inflate overload. The root's layout tag is checked, mapBindings fills a nine-slot array in one
 * walk of the tree, and each slot is cast into its field. With no variables or observed fields,
 * setVariable refuses every id. executeBindings only resets the dirty flags that invalidateAll
 * raises and requestRebind schedules.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ActivityModifyPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 8 set here are the indexes the constructor reads back. Slot 0 is left
     * for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_modify_pwd_old, 1);
        sViewsWithIds.put(R.id.et_modify_pwd_old, 2);
        sViewsWithIds.put(R.id.ll_modify_pwd_new, 3);
        sViewsWithIds.put(R.id.et_modify_pwd_new, 4);
        sViewsWithIds.put(R.id.et_modify_pwd_new2, 5);
        sViewsWithIds.put(R.id.ll_modify_pwd_cb, 6);
        sViewsWithIds.put(R.id.cb_modify_pwd_cb, 7);
        sViewsWithIds.put(R.id.tv_modify_pwd_next, 8);
    }
    // views
    public final CheckBox cbModifyPwdCb;
    public final EditText etModifyPwdNew;
    public final EditText etModifyPwdNew2;
    public final EditText etModifyPwdOld;
    public final LinearLayout llModifyPwdCb;
    public final LinearLayout llModifyPwdNew;
    public final LinearLayout llModifyPwdOld;
    private final LinearLayout mboundView0;
    public final TextView tvModifyPwdNext;

    public ActivityModifyPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 covers the root plus the eight mapped ids. A layout whose widget type differs from a
        // cast below makes construction throw a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbModifyPwdCb = (CheckBox) bindings[7];
        this.etModifyPwdNew = (EditText) bindings[4];
        this.etModifyPwdNew2 = (EditText) bindings[5];
        this.etModifyPwdOld = (EditText) bindings[2];
        this.llModifyPwdCb = (LinearLayout) bindings[6];
        this.llModifyPwdNew = (LinearLayout) bindings[3];
        this.llModifyPwdOld = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag once the root is mapped. setRootTag then attaches this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        this.tvModifyPwdNext = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because this binding has no variables; the bit only
                // signals that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has taken the flags, since nothing else clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: super was given zero local fields, so no field id is expected here, and
        // false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and set to zero inside the lock, so an invalidateAll running at the
        // same time is not erased unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. False only uses root for layout
        // params.
        return (ActivityModifyPwdBinding)DataBindingUtil.<ActivityModifyPwdBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, after which bind verifies the tag in the same way as for a view
        // inflated elsewhere.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_modify_pwd, null, false), bindingComponent);
    }
    public static ActivityModifyPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_modify_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPwdBinding(bindingComponent, view);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
