/*
 * Holds typed references to the six views of the fragment_shopcart layout so callers reach them
 * without lookups. These are a LinearLayout root, a RelativeLayout, a RecyclerView and three
 * TextViews. Slots 1 to 5 are assigned by view id and slot 0 is the root. There are no variables,
 * observed fields or included layouts, so the flag methods only record that a rebind was
 * requested. The static inflate and bind methods create instances, and bind rejects roots not
 * tagged for this layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class FragmentShopcartBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout layoutToolbar;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvShopcart;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvShopcartComplete;
    @NonNull
    public final TextView tvShopcartEdit;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 5 in the order listed; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 1);
        sViewsWithIds.put(R.id.tv_shopcart_edit, 2);
        sViewsWithIds.put(R.id.tv_shopcart_complete, 3);
        sViewsWithIds.put(R.id.rv_shopcart, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }

    public FragmentShopcartBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set until invalidateAll narrows the mask to 1.
        this.mDirtyFlags = -1;
        // There are 6 slots; a cast below throws ClassCastException if the layout puts another
        // view type at that id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutToolbar = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared; the other five are found by
        // id.
        this.mboundView0.setTag(null);
        this.rvShopcart = (RecyclerView) bindings[4];
        this.textView2 = (TextView) bindings[5];
        this.tvShopcartComplete = (TextView) bindings[3];
        this.tvShopcartEdit = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit; executeBindings sets it back to 0, so hasPendingBindings turns
            // false after a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the mask is all the rebind does; no view values are written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding; attachToRoot
        // decides whether the view joins root.
        return (FragmentShopcartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shopcart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_shopcart, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopcartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopcartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_shopcart_0 passes; a null or other tag throws, and
        // the message names the tag that was found.
        if ("layout/fragment_shopcart_0".equals(view.getTag())) {
            return new FragmentShopcartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
