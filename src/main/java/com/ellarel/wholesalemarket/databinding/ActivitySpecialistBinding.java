/*
 * Binds the views of the activity_specialist layout to typed fields. It has no includes, no layout
 * variables and no observed fields. The constructor maps 6 slots in one pass: the two tagged
 * layout containers at slots 0 and 1, and four id-located views at slots 2 to 5. The dirty-flag
 * logic only schedules and clears passes, because there are no bindings to apply. Views come from
 * inflate, or from bind on a view whose tag names this layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.view.View;

import com.ellarel.wholesalemarket.R;

public class ActivitySpecialistBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null for includes.
        sIncludes = null;
        // Views located by id take slots 2 through 5. Slots 0 and 1 are the tagged root and its
        // RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_speciallist_jump, 2);
        sViewsWithIds.put(R.id.et_speciallist_number, 3);
        sViewsWithIds.put(R.id.tv_speciallist_jiaoyan, 4);
        sViewsWithIds.put(R.id.tv_speciallist_ok, 5);
    }
    // views
    public final android.widget.EditText etSpeciallistNumber;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.TextView tvSpeciallistJiaoyan;
    public final android.widget.TextView tvSpeciallistJump;
    public final android.widget.TextView tvSpeciallistOk;

    public ActivitySpecialistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange is never given a real field to handle.
        super(bindingComponent, root, 0);
        // Slot count 6 covers indexes 0 to 5. Each cast below must match the type placed at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSpeciallistNumber = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find slot 0. The same is done for slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSpeciallistJiaoyan = (android.widget.TextView) bindings[4];
        this.tvSpeciallistJump = (android.widget.TextView) bindings[2];
        this.tvSpeciallistOk = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0, which the flag mapping gives to no field, is the only flag, and it marks
                // that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables, so every id is refused.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is all a pass does. Afterwards hasPendingBindings
        // reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySpecialistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpecialistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySpecialistBinding>inflate(inflater, R.layout.activity_specialist, root, attachToRoot, bindingComponent);
    }
    public static ActivitySpecialistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpecialistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_specialist, null, false), bindingComponent);
    }
    public static ActivitySpecialistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpecialistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_specialist_0" is accepted. A different or missing
        // tag throws a RuntimeException.
        if (!"layout/activity_specialist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpecialistBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
