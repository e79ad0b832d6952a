/*
 * Holds typed references to the price-filter screen: the low and high price inputs and the two
 * lists, one for price ranges and one for classifications. The only entry point is bind, which
 * checks the layout tag and then runs the constructor that pulls the views out by slot. No
 * variables are bound, so the flag methods only report and clear the invalidate-all bit.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ellarel.wholesalemarket.R;

public class ActivityScreenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slot numbers 1 to 4 fix the array index that each view is read from in the constructor;
     * slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_lower_price, 1);
        sViewsWithIds.put(R.id.et_high_price, 2);
        sViewsWithIds.put(R.id.rv_price_range, 3);
        sViewsWithIds.put(R.id.rv_classification_list, 4);
    }
    // views
    public final EditText etHighPrice;
    public final EditText etLowerPrice;
    private final LinearLayout mboundView0;
    public final RecyclerView rvClassificationList;
    public final RecyclerView rvPriceRange;

    /**
     * Every bit is set until invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root plus the four ids; the casts below assume that the layout
        // really has these view types at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etHighPrice = (EditText) bindings[2];
        this.etLowerPrice = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the marker tag before setRootTag leaves the root's plain tag free once the
        // binding is attached.
        this.mboundView0.setTag(null);
        this.rvClassificationList = (RecyclerView) bindings[4];
        this.rvPriceRange = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Flag 0x1 is the single flag listed in the mapping at the end of the class.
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
            // Returns false for any variable id, because the layout binds none.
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
            // The flags are only cleared here; there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityScreenBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws unless the view carries this exact layout marker tag, so a view from another
        // layout is never cast into these fields.
        if (!"layout/activity_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScreenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
