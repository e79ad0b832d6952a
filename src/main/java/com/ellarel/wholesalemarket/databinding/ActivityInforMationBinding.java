/*
 * Exposes the views of the activity_infor_mation layout as final fields for other code to read and
 * fill, with no binding expressions or variables. An instance comes from one of the inflate
 * overloads or from bind on an existing view, and either way the constructor runs mapBindings over
 * a 17-slot array and assigns each slot to its field. The remaining methods keep one dirty flag so
 * the base class can tell whether a rebind is pending, and executeBindings only clears it.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.CircleImageView;

public class ActivityInforMationBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves every slot from the root tag or the id table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and ids fill slots 1 through 16, which gives the 17 passed to
     * mapBindings; a new id here would need its own slot and a matching count in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NestedScrollView canContentView;
    public final CircleImageView civPersonalHeadImage;
    public final LinearLayout llPersonalBindMobile;
    public final LinearLayout llPersonalBirthday;
    public final LinearLayout llPersonalBoundMicroSignal;
    public final LinearLayout llPersonalGender;
    public final LinearLayout llPersonalHeadPortrait;
    public final LinearLayout llPersonalModifyPassword;
    public final LinearLayout llPersonalNickname;
    /**
     * Bit 0 set means a full invalidation is pending; the -1 lasts only until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView textView;
    public final TextView tvPersonalBindMobile;
    public final TextView tvPersonalBirthday;
    public final TextView tvPersonalBoundMicroSignal;
    public final TextView tvPersonalGender;
    public final TextView tvPersonalNickname;
    public final TextView tvPersonalUserid;

    static {
        // Most rows put the container and its value text in adjacent slots, for example 7 and 8
        // for gender; slot 10 sits between the birthday row at 9 and its text at 11.
        sViewsWithIds.put(R.id.can_content_view, 1);
        sViewsWithIds.put(R.id.tv_personal_userid, 2);
        sViewsWithIds.put(R.id.ll_personal_head_portrait, 3);
        sViewsWithIds.put(R.id.civ_personal_head_image, 4);
        sViewsWithIds.put(R.id.ll_personal_nickname, 5);
        sViewsWithIds.put(R.id.tv_personal_nickname, 6);
        sViewsWithIds.put(R.id.ll_personal_gender, 7);
        sViewsWithIds.put(R.id.tv_personal_gender, 8);
        sViewsWithIds.put(R.id.ll_personal_birthday, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.tv_personal_birthday, 11);
        sViewsWithIds.put(R.id.ll_personal_modify_password, 12);
        sViewsWithIds.put(R.id.ll_personal_bind_mobile, 13);
        sViewsWithIds.put(R.id.tv_personal_bind_mobile, 14);
        sViewsWithIds.put(R.id.ll_personal_bound_micro_signal, 15);
        sViewsWithIds.put(R.id.tv_personal_bound_micro_signal, 16);
    }

    public ActivityInforMationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        // Each slot holds the view mapBindings found for that index; an id missing from the
        // inflated tree leaves its slot, and so its field, null.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.canContentView = (NestedScrollView) bindings[1];
        this.civPersonalHeadImage = (CircleImageView) bindings[4];
        this.llPersonalBindMobile = (LinearLayout) bindings[13];
        this.llPersonalBirthday = (LinearLayout) bindings[9];
        this.llPersonalBoundMicroSignal = (LinearLayout) bindings[15];
        this.llPersonalGender = (LinearLayout) bindings[7];
        this.llPersonalHeadPortrait = (LinearLayout) bindings[3];
        this.llPersonalModifyPassword = (LinearLayout) bindings[12];
        this.llPersonalNickname = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was located by its marker tag, which is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[10];
        this.tvPersonalBindMobile = (TextView) bindings[14];
        this.tvPersonalBirthday = (TextView) bindings[11];
        this.tvPersonalBoundMicroSignal = (TextView) bindings[16];
        this.tvPersonalGender = (TextView) bindings[8];
        this.tvPersonalNickname = (TextView) bindings[6];
        this.tvPersonalUserid = (TextView) bindings[2];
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
            // Nonzero means invalidateAll has run since the last executeBindings cleared the flag.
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
            // Snapshot and reset share one lock so a concurrent invalidateAll is not lost between
            // them.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityInforMationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInforMationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInforMationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_infor_mation, root, attachToRoot, bindingComponent);
    }

    public static ActivityInforMationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInforMationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_infor_mation, null, false), bindingComponent);
    }

    public static ActivityInforMationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInforMationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws rather
        // than being mapped into the wrong slots.
        if ("layout/activity_infor_mation_0".equals(view.getTag())) {
            return new ActivityInforMationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
