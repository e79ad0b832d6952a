/*
 * Binds the settings screen: rows for clearing cached data, about us, help and contact, the
 * clear-size text, and the exit button. Callers get an instance from an inflate overload or from
 * bind. Those paths either hand off to DataBindingUtil or check the marker tag and call the
 * constructor, which fetches each view from its slot. Unlike the other bindings here, the root
 * LinearLayout is exposed as the public field llSetRoot. The flag methods only track the one
 * invalidate-all bit.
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

public class ActivitySetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 6 to the row views and texts, in the order the constructor reads them
     * back; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_set_clear, 1);
        sViewsWithIds.put(R.id.tv_set_clear, 2);
        sViewsWithIds.put(R.id.ll_set_aboutus, 3);
        sViewsWithIds.put(R.id.ll_set_help, 4);
        sViewsWithIds.put(R.id.ll_set_contact, 5);
        sViewsWithIds.put(R.id.tv_set_exit, 6);
    }
    // views
    public final android.widget.LinearLayout llSetAboutus;
    public final android.widget.LinearLayout llSetClear;
    public final android.widget.LinearLayout llSetContact;
    public final android.widget.LinearLayout llSetHelp;
    public final android.widget.LinearLayout llSetRoot;
    public final android.widget.TextView tvSetClear;
    public final android.widget.TextView tvSetExit;

    /**
     * Starts with all bits set until the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots are one root plus six ids; the slot count has to stay one above the highest
        // id slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llSetAboutus = (android.widget.LinearLayout) bindings[3];
        this.llSetClear = (android.widget.LinearLayout) bindings[1];
        this.llSetContact = (android.widget.LinearLayout) bindings[5];
        this.llSetHelp = (android.widget.LinearLayout) bindings[4];
        this.llSetRoot = (android.widget.LinearLayout) bindings[0];
        // The public root loses its marker tag here, so code that uses llSetRoot later will not
        // find the layout marker string on it.
        this.llSetRoot.setTag(null);
        this.tvSetClear = (android.widget.TextView) bindings[2];
        this.tvSetExit = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 stands for everything; requestRebind schedules the pass that
            // clears it.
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
        // No variables exist in this layout, so every setVariable call returns false.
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
            // Clearing under the lock pairs with hasPendingBindings, which then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static ActivitySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The generic call infers ActivitySetBinding, so no cast is needed here.
        return DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then reuses bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_set, null, false), bindingComponent);
    }
    public static ActivitySetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws, and the message shows the tag that was actually
        // found.
        if (!"layout/activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetBinding(bindingComponent, view);
    }
}
