/*
 * Binds the start-up screen: a root FrameLayout holding one PageFrameLayout, which code reaches
 * through the pagefragmeng field. Every inflate overload ends in DataBindingUtil or in bind. bind
 * checks the marker tag before the constructor takes the two views from their slots. The
 * dirty-flag methods carry only the invalidate-all bit, because the layout has no bound data.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.PageFrameLayout;

public class ActivityStartUpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry: pagefragmeng in slot 1, after the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pagefragmeng, 1);
    }
    // views
    private final FrameLayout mboundView0;
    public final PageFrameLayout pagefragmeng;

    /**
     * All bits set, so the binding counts as pending before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityStartUpBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root and the single id; the cast to PageFrameLayout assumes the
        // layout uses that class at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the marker string from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        this.pagefragmeng = (PageFrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Only bit 0x1 is used; requestRebind asks the framework to run
                    // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables are declared, so the answer is false for any id.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit under the lock ends the pending state; there is nothing else to
            // bind.
            mDirtyFlags = 0;
        }
    }
    public static ActivityStartUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_start_up and creates this binding for it.
        return (ActivityStartUpBinding)DataBindingUtil.<ActivityStartUpBinding>inflate(inflater, R.layout.activity_start_up, root, attachToRoot, bindingComponent);
    }
    public static ActivityStartUpBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates a detached root with no parent, then hands it to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_start_up, null, false), bindingComponent);
    }
    public static ActivityStartUpBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartUpBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker passes; any other view makes this throw.
        if (!"layout/activity_start_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStartUpBinding(bindingComponent, view);
    }
}
