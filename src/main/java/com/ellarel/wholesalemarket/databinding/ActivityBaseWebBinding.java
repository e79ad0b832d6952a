/*
 * Binds the base web layout: a root LinearLayout, two inner LinearLayouts and a
 * BasicBridgeWebView, each exposed as a field except the root. With no variables, includes or
 * observed fields, executeBindings only clears the dirty flags. The static id table is filled in a
 * static block that runs after the field initializers, so it is complete before any constructor
 * calls mapBindings. The @NonNull and @Nullable marks on the helpers flag the parent and component
 * as the arguments that may be null.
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
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.BasicBridgeWebView;

public class ActivityBaseWebBinding extends ViewDataBinding {
    /**
     * No include tags, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 follow these ids; slot 0 is the root, giving 4 slots in all.
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.web_view_content, 3);
    }
    // views
    public final LinearLayout layoutTop;
    private final LinearLayout mboundView0;
    public final LinearLayout topBar;
    public final BasicBridgeWebView webViewContent;

    /**
     * -1 reads as dirty until invalidateAll sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseWebBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTop = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag that bind checks, so this view cannot be bound again
        // through bind.
        this.mboundView0.setTag(null);
        this.topBar = (LinearLayout) bindings[2];
        this.webViewContent = (BasicBridgeWebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // The single flag 0x1 stands for a full rebind.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the same lock used by invalidateAll and hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityBaseWebBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseWebBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil does the inflation and may attach to root when
        // attachToRoot is true.
        return (ActivityBaseWebBinding)DataBindingUtil.<ActivityBaseWebBinding>inflate(inflater, R.layout.activity_base_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityBaseWebBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseWebBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base_web, null, false), bindingComponent);
    }
    public static ActivityBaseWebBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseWebBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's name.
        if (!"layout/activity_base_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseWebBinding(bindingComponent, view);
    }
}
