/*
 * Binds the activity_order_pay_success layout to public final fields: five TextViews, two Buttons
 * and a RecyclerView under a root LinearLayout. bind or an inflate overload confirms the root's
 * layout tag. The constructor then has mapBindings walk the tree into a nine-slot array, and each
 * slot is cast to its field. No variables or observables exist, so the only state is a dirty-flag
 * word that invalidateAll sets and executeBindings clears under a lock.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ActivityOrderPaySuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 8, and mapBindings uses slot 0 for the root, so the array has nine
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.tv_pay_type, 5);
        sViewsWithIds.put(R.id.btn_order, 6);
        sViewsWithIds.put(R.id.btn_home, 7);
        sViewsWithIds.put(R.id.rv_like, 8);
    }
    // views
    public final Button btnHome;
    public final Button btnOrder;
    private final LinearLayout mboundView0;
    public final RecyclerView rvLike;
    public final TextView tvAddress;
    public final TextView tvName;
    public final TextView tvPayType;
    public final TextView tvPhone;
    public final TextView tvValue;

    public ActivityOrderPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the widget type in the layout for that id; a mismatch throws a
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnHome = (Button) bindings[7];
        this.btnOrder = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root is mapped, and setRootTag below attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.rvLike = (RecyclerView) bindings[8];
        this.tvAddress = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        this.tvPayType = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[2];
        this.tvValue = (TextView) bindings[4];
        setRootTag(root);
        // Starts the first bind; before this call the flags hold every bit from their initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every id is refused, since the layout defines no variables.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because super was told there are zero observed local fields.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; no views are set from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityOrderPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot false only uses root for layout params. True also adds the inflated tree to
        // root.
        return (ActivityOrderPaySuccessBinding)DataBindingUtil.<ActivityOrderPaySuccessBinding>inflate(inflater, com.ellarel.wholesalemarket.R.layout.activity_order_pay_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(com.ellarel.wholesalemarket.R.layout.activity_order_pay_success, null, false), bindingComponent);
    }
    public static ActivityOrderPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails too, because equals is called on the literal. The exception text
        // carries the tag that was found.
        if (!"layout/activity_order_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderPaySuccessBinding(bindingComponent, view);
    }

    /**
     * All bits are set until the constructor's invalidateAll lowers the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
