/*
 * Binds the address-selection layout: a root LinearLayout and ten views found by id, including a
 * PtrClassicFrameLayout, a RecyclerView, two CheckBoxes, two TextViews and four inner
 * LinearLayouts. Unlike ActivityAddressBinding, llAddressSelectNomsg and llAddressSelectNonetwork
 * here are plain id-bound views, with no include and no child binding. No variables or observed
 * fields exist, so executeBindings just clears the flags and the bound views are only exposed as
 * public fields. invalidateAll in the constructor leaves bit 0x1 set until the first rebind.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAddressSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow these ids in order, 1 to 10, after the root at 0.
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.header_refresh, 1);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.rv_address_select_list, 2);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.cb_address_select_edit, 3);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.ll_address_select_edittpye, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_address_select_add, 5);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.ll_address_select_sle, 6);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.cb_address_select_sle, 7);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.tv_address_select_del, 8);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.ll_address_select_nomsg, 9);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.ll_address_select_nonetwork, 10);
    }
    /**
     * -1 marks every bit dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox cbAddressSelectEdit;
    public final android.widget.CheckBox cbAddressSelectSle;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout headerRefresh;
    public final android.widget.LinearLayout llAddressSelectEdittpye;
    public final android.widget.LinearLayout llAddressSelectNomsg;
    public final android.widget.LinearLayout llAddressSelectNonetwork;
    public final android.widget.LinearLayout llAddressSelectSle;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvAddressSelectList;
    public final android.widget.TextView tvAddressSelectAdd;
    public final android.widget.TextView tvAddressSelectDel;

    public ActivityAddressSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observable local fields.
        super(bindingComponent, root, 0);
        // 11 is root slot 0 plus ten id slots, the highest being 10 for llAddressSelectNonetwork.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbAddressSelectEdit = (android.widget.CheckBox) bindings[3];
        this.cbAddressSelectSle = (android.widget.CheckBox) bindings[7];
        this.headerRefresh = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.llAddressSelectEdittpye = (android.widget.LinearLayout) bindings[4];
        this.llAddressSelectNomsg = (android.widget.LinearLayout) bindings[9];
        this.llAddressSelectNonetwork = (android.widget.LinearLayout) bindings[10];
        this.llAddressSelectSle = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views are reached by id and
        // their tags are left alone.
        this.mboundView0.setTag(null);
        this.rvAddressSelectList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvAddressSelectAdd = (android.widget.TextView) bindings[5];
        this.tvAddressSelectDel = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any previous flags with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock, ending the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityAddressSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, optionally attaching to root, and the result is cast here.
        return (ActivityAddressSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_address_select, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddressSelectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressSelectBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate, then the tag check in bind.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_address_select, null, false), bindingComponent);
    }
    public static ActivityAddressSelectBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddressSelectBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view of any other layout, including one whose tag was already cleared by an
        // earlier bind.
        if (!"layout/activity_address_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressSelectBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
