/*
 * Gives typed access to the CusConvenientBanner in the picture carousel layout, with its
 * LinearLayout root kept privately. Each inflate and bind overload ends in the constructor. It
 * maps the banner into slot 1 in a single pass, hands the root's tag over to the binding and marks
 * a rebind pending. The rebind has nothing to bind and only clears the flag.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.view.CusConvenientBanner;

import com.ellarel.wholesalemarket.R;

/**
 * Binding for R.layout.picture_carousel, the banner carousel included by the home page and the
 * product details. No variables or includes.
 */
public class PictureCarouselBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings to place R.id.banner in slot 1, which the constructor casts to
     * CusConvenientBanner.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the array needs 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
    }

    public final CusConvenientBanner banner;
    private final LinearLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public PictureCarouselBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 fits the root at slot 0 and the banner at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.banner = (CusConvenientBanner) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static PictureCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PictureCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PictureCarouselBinding>inflate(inflater, R.layout.picture_carousel, root, attachToRoot, bindingComponent);
    }

    public static PictureCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PictureCarouselBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The inflated root has no parent, so any layout parameters meant for a container are
        // dropped.
        return bind(inflater.inflate(R.layout.picture_carousel, null, false), bindingComponent);
    }

    public static PictureCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PictureCarouselBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only picture_carousel's tagged root passes. Other views, or one already bound and
        // retagged by the constructor, throw a RuntimeException.
        if (!"layout/picture_carousel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PictureCarouselBinding(bindingComponent, view);
    }
}
