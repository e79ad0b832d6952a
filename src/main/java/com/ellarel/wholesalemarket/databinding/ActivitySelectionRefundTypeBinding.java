/*
 * Gives typed access to the refund-type selection screen: the item image and text fields, plus the
 * two rows used to pick a refund type. Construction goes through bind, either directly or after
 * inflate, and bind accepts only a root carrying this layout's marker tag. The dirty-flag methods
 * keep one bit under the object's lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

/**
 * Binding for R.layout.activity_selection_refund_type: the item card and the two refund-type
 * rows. No variables, includes or observed fields.
 */
public class ActivitySelectionRefundTypeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivSelectionImage;
    public final LinearLayout llSelectionJtk;
    public final LinearLayout llSelectionThtk;
    /**
     * -1 sets every bit, so a pending rebind is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView tvSelectionNumber;
    public final TextView tvSelectionPrice;
    public final TextView tvSelectionSpecifications;
    public final TextView tvSelectionTitle;

    static {
        // Slot 0 is the root, so the array needs 8 slots.
        sViewsWithIds.put(R.id.iv_selection_image, 1);
        sViewsWithIds.put(R.id.tv_selection_title, 2);
        sViewsWithIds.put(R.id.tv_selection_specifications, 3);
        sViewsWithIds.put(R.id.tv_selection_price, 4);
        sViewsWithIds.put(R.id.tv_selection_number, 5);
        sViewsWithIds.put(R.id.ll_selection_jtk, 6);
        sViewsWithIds.put(R.id.ll_selection_thtk, 7);
    }

    public ActivitySelectionRefundTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills slot 0 with the root and slots 1 to 7 by the id table, and the fields
        // below read their views from those indices.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivSelectionImage = (ImageView) bindings[1];
        this.llSelectionJtk = (LinearLayout) bindings[6];
        this.llSelectionThtk = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag held the marker string that bind matched; it is cleared here, and
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvSelectionNumber = (TextView) bindings[5];
        this.tvSelectionPrice = (TextView) bindings[4];
        this.tvSelectionSpecifications = (TextView) bindings[3];
        this.tvSelectionTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag in use; requestRebind schedules executeBindings, which resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes, so it sees the latest value set
            // by invalidateAll or executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view property is bound to data.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySelectionRefundTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectionRefundTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when attachToRoot is true.
        return (ActivitySelectionRefundTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_selection_refund_type, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectionRefundTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectionRefundTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which bind
        // then checks by its tag.
        return bind(inflater.inflate(R.layout.activity_selection_refund_type, null, false), bindingComponent);
    }

    public static ActivitySelectionRefundTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectionRefundTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with exactly this marker tag is accepted; any other tag, including null,
        // throws the RuntimeException below.
        if ("layout/activity_selection_refund_type_0".equals(view.getTag())) {
            return new ActivitySelectionRefundTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
