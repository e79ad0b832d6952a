/*
 * Wraps the empty-cart panel so callers can reach btnGoShopping without a lookup. Inflating or
 * binding always ends in the constructor, which fills the two slots from the view tree, moves the
 * root's tag over to the binding and schedules a rebind. A rebind has no values to push, so it
 * only clears the dirty flag.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;

/**
 * Binding for R.layout.layout_shopcart_empty, the empty-cart panel included in layout_shopcart.
 * It gives typed access to the "go shopping" button and has no variables, includes or observed
 * fields.
 */
public class LayoutShopcartEmptyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * mapBindings uses this table to put btn_go_shopping in slot 1, the slot the constructor casts
     * to Button.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the array needs 2 slots for this single id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_go_shopping, 1);
    }

    public final Button btnGoShopping;
    private final LinearLayout mboundView0;
    /**
     * Initialised to -1 so the binding is pending from the moment it exists until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1;

    public LayoutShopcartEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 2: the root in slot 0 and the button in slot 1. Adding an id means enlarging
        // this.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnGoShopping = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind verified, so setRootTag can mark the root as owned by
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to be run later, not immediately.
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
        // There are no variables to set, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static LayoutShopcartEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShopcartEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only while layout_shopcart_empty resolves to this binding class.
        return (LayoutShopcartEmptyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_shopcart_empty, root, attachToRoot, bindingComponent);
    }

    public static LayoutShopcartEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShopcartEmptyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_shopcart_empty, null, false), bindingComponent);
    }

    public static LayoutShopcartEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShopcartEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view that is not this layout's tagged root. That
        // includes one already bound, whose tag the constructor replaced.
        if (!"layout/layout_shopcart_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopcartEmptyBinding(bindingComponent, view);
    }
}
