/*
 * Binds the detail-page header: a return icon, a share text and a shopping icon inside a
 * LinearLayout root. That root is exposed as detailsHeadLinear. bind verifies the marker tag and
 * builds the binding, and the constructor takes the views from their slots. With nothing bound,
 * the flag methods only manage the invalidate-all bit.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class HeadDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 hold the return, share and shopping views; the root fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.details_return, 1);
        sViewsWithIds.put(R.id.details_shareit, 2);
        sViewsWithIds.put(R.id.details_shopping, 3);
    }
    // views
    public final LinearLayout detailsHeadLinear;
    public final ImageView detailsReturn;
    public final TextView detailsShareit;
    public final ImageView detailsShopping;

    private long mDirtyFlags = -1L;

    public HeadDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Four slots, one for the root and one for each of the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.detailsHeadLinear = (LinearLayout) bindings[0];
        // Clears the marker string from the public root before setRootTag attaches this binding.
        this.detailsHeadLinear.setTag(null);
        this.detailsReturn = (ImageView) bindings[1];
        this.detailsShareit = (TextView) bindings[2];
        this.detailsShopping = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets the only flag and schedules a pass that clears it.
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
            // Returns false for every id, since the header layout declares no variables.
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
            // The pass only resets the flag; no views are updated here.
            mDirtyFlags = 0;
        }
    }
    public static HeadDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws unless the view's tag is exactly this layout's marker, so views of other layouts
        // are rejected.
        if (!"layout/head_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
