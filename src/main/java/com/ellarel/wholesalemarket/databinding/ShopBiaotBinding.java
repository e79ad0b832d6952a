/*
 * Wraps the shop_biaot layout in typed view fields and keeps a one-bit dirty flag; the layout has
 * no bindable variables, so binding only clears that flag. Every static inflate or bind overload
 * ends in the constructor, either through DataBindingUtil or through bind, which first checks the
 * root view's layout tag. The constructor lets mapBindings fill a six-slot array, with slot 0 for
 * the root and slots 1 to 5 from sViewsWithIds. It casts each slot into its field and then calls
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and guard
 * it with the binding's own lock.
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
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

/**
 * 店铺的标题
 */
public class ShopBiaotBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; the constructor's
        // casts depend on these indexes, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.shop_linear, 1);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.shop_close, 2);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.line_commodity, 3);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.et_search_content, 4);
        sViewsWithIds.put(com.ellarel.wholesalemarket.R.id.shop_right, 5);
    }

    public final TextView etSearchContent;
    public final LinearLayout lineCommodity;
    public final LinearLayout shopClose;
    public final LinearLayout shopLinear;
    public final LinearLayout shopRight;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public ShopBiaotBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
    // Six slots: the root at index 0 plus the five ids in sViewsWithIds, for example shop_linear
    // at index 1 and shop_right at index 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.etSearchContent = (TextView) bindings[4];
    this.lineCommodity = (LinearLayout) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, which held the layout tag string that bind checks.
    this.mboundView0.setTag(null);
    this.shopClose = (LinearLayout) bindings[2];
    this.shopLinear = (LinearLayout) bindings[1];
    this.shopRight = (LinearLayout) bindings[5];
    setRootTag(root);
    // Marks the binding dirty so a first rebind is scheduled.
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag bit, so any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while the lock is held.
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
     // The layout declares no variables, so every id is rejected.
     return false;
     }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // Reads and clears under one lock, so an invalidateAll that runs at the same moment either
        // lands before the clear or sets the flag again afterwards. Nothing is bound, so the read
        // value goes unused.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    }

    public static ShopBiaotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBiaotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ShopBiaotBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.shop_biaot, root, attachToRoot, bindingComponent);
    }

    public static ShopBiaotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopBiaotBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.shop_biaot, null, false), bindingComponent);
    }

    public static ShopBiaotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ShopBiaotBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag fails here, including a null tag, because
        // equals is called on the literal.
        if (!"layout/shop_biaot_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopBiaotBinding(bindingComponent, view);
    }
}
