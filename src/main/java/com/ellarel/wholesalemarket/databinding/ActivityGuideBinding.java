/*
 * Binds R.layout.activity_guide, a RelativeLayout root with a ViewPager and a Button, and exposes
 * both as public fields. Every inflate overload ends either in DataBindingUtil.inflate or in bind,
 * and bind checks the root's layout tag before constructing. The constructor fills the fields from
 * the array mapBindings returns. It also clears the root tag, stores the binding on the root and
 * marks the binding dirty. No variables or observed fields exist, so the single dirty flag is all
 * the state. A pass, once scheduled, just clears that flag.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ellarel.wholesalemarket.R;

public class ActivityGuideBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_guide_viewpager, 1);
        // The ViewPager is in slot 1 and the Button in slot 2. The root takes slot 0, so
        // mapBindings is called with 3.
        sViewsWithIds.put(R.id.bt_guide_experience, 2);
    }
    // views
    public final Button btGuideExperience;
    private final RelativeLayout mboundView0;
    public final ViewPager vpGuideViewpager;

    /**
     * All bits are set at first, so hasPendingBindings returns true until executeBindings has run
     * once.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btGuideExperience = (Button) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the layout tag cleared, bind on this root view fails its check, so one view gets
        // one binding.
        this.mboundView0.setTag(null);
        this.vpGuideViewpager = (ViewPager) bindings[1];
        setRootTag(root);
        // Schedules the first pass, which only resets the flag because nothing is bound from data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // There are no layout variables, so any variableId is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the same lock that invalidateAll uses keeps the flag consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityGuideBinding)DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }
    public static ActivityGuideBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Reached for a view inflated from any other layout, or for a root whose tag this class
        // already cleared.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
