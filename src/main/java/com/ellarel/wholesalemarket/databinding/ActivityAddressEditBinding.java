/*
 * Binds the address-edit form: a root LinearLayout and nine views found by id, among them four
 * EditTexts, a CheckBox, three TextViews and an inner LinearLayout, all exposed as fields. With no
 * includes, variables or observed fields, executeBindings only clears the dirty flags, and
 * setVariable and onFieldChange always return false. The constructor maps the tree and calls
 * invalidateAll, so hasPendingBindings answers true until the first rebind. bind checks the root's
 * layout tag before constructing, and the parentless inflate helpers go through it.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAddressEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so mapBindings gets null.
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array read by the constructor, e.g.
        // cb_address_default to slot 8 for cbAddressDefault.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_personal_address_preservation, 1);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.et_address_consignee, 2);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.et_address_phone, 3);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.et_address_postcode, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_address_address, 5);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_address_address_street, 6);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.et_address_detailed, 7);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.cb_address_default, 8);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.ll_address_default, 9);
    }
    /**
     * All bits set until invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox cbAddressDefault;
    public final android.widget.EditText etAddressConsignee;
    public final android.widget.EditText etAddressDetailed;
    public final android.widget.EditText etAddressPhone;
    public final android.widget.EditText etAddressPostcode;
    public final android.widget.LinearLayout llAddressDefault;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAddressAddress;
    public final android.widget.TextView tvAddressAddressStreet;
    public final android.widget.TextView tvPersonalAddressPreservation;

    public ActivityAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields, matching onFieldChange ignoring every id.
        super(bindingComponent, root, 0);
        // Ten slots: root at 0 plus the nine ids at 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbAddressDefault = (android.widget.CheckBox) bindings[8];
        this.etAddressConsignee = (android.widget.EditText) bindings[2];
        this.etAddressDetailed = (android.widget.EditText) bindings[7];
        this.etAddressPhone = (android.widget.EditText) bindings[3];
        this.etAddressPostcode = (android.widget.EditText) bindings[4];
        this.llAddressDefault = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is tag-bound, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.tvAddressAddress = (android.widget.TextView) bindings[5];
        this.tvAddressAddressStreet = (android.widget.TextView) bindings[6];
        this.tvPersonalAddressPreservation = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, listed as null in the flag map below.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; without it the flags would stay set and hasPendingBindings
        // would keep returning true.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the same lock that invalidateAll uses, which ends the pending
        // state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates via DataBindingUtil and casts the result to this type.
        return (ActivityAddressEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_address_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, before the tag check in bind.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_address_edit, null, false), bindingComponent);
    }
    public static ActivityAddressEditBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressEditBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one already bound, fails this check and throws.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressEditBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
