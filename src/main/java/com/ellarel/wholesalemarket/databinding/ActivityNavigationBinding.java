/*
 * Binds R.layout.activity_navigation, a RelativeLayout root holding a FrameLayout and a
 * MainNavigateTabBar, and exposes both as public fields. The inflate overloads pass a
 * DataBindingComponent, by default DataBindingUtil's, either to DataBindingUtil.inflate or through
 * bind. bind checks the root's layout tag and then constructs the binding. The constructor reads
 * the two views from the array mapBindings returns, clears the root tag, records the binding on
 * the root and calls invalidateAll. There are no variables or observables, so mDirtyFlags only
 * tells whether a pass is pending.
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
import android.widget.RelativeLayout;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.navigatetabbar.MainNavigateTabBar;

public class ActivityNavigationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_container, 1);
        // mainContainer is in slot 1 and mainTabBar in slot 2. The root sits at slot 0, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.main_tab_bar, 2);
    }
    // views
    public final FrameLayout mainContainer;
    public final MainNavigateTabBar mainTabBar;
    private final RelativeLayout mboundView0;

    /**
     * The initial -1 has every bit set, so the binding reports pending work until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityNavigationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainContainer = (FrameLayout) bindings[1];
        // The cast to MainNavigateTabBar throws ClassCastException if the layout puts a different
        // view type under this id.
        this.mainTabBar = (MainNavigateTabBar) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared, so bind on this same view throws afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        // Schedules a pass that only resets the flag, because nothing is bound from data.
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
            // No layout variables exist, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock that invalidateAll also takes, so the two cannot
            // interleave on the flag.
            mDirtyFlags = 0;
        }
    }
    public static ActivityNavigationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNavigationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityNavigationBinding)DataBindingUtil.<ActivityNavigationBinding>inflate(inflater, R.layout.activity_navigation, root, attachToRoot, bindingComponent);
    }
    public static ActivityNavigationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNavigationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies bind's tag check.
        return bind(inflater.inflate(R.layout.activity_navigation, null, false), bindingComponent);
    }
    public static ActivityNavigationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNavigationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws for a view that came from another layout, or for one already bound, whose tag is
        // now null.
        if (!"layout/activity_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNavigationBinding(bindingComponent, view);
    }
}
