/*
 * Binds the activity_return_logistics layout, which has no includes and no expressions. The
 * constructor maps the view tree into a 7-slot array and keeps the root plus six id-found views as
 * fields. The state shared by invalidateAll, hasPendingBindings and executeBindings is mDirtyFlags
 * alone. A pass clears it and writes nothing to the views.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ActivityReturnLogisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 6. For example, R.id.et_express_num goes to slot 2 and becomes
     * etExpressNum.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_select_express, 1);
        sViewsWithIds.put(R.id.et_express_num, 2);
        sViewsWithIds.put(R.id.img_scen, 3);
        sViewsWithIds.put(R.id.et_refund_des, 4);
        sViewsWithIds.put(R.id.btn_deliver_submit, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    public final Button btnDeliverSubmit;
    public final EditText etExpressNum;
    public final EditText etRefundDes;
    public final ImageView imgScen;
    private final LinearLayout mboundView0;
    public final TextView tvSelectExpress;
    public final TextView tvTime;

    /**
     * Starts fully set and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnLogisticsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // A count of 7 covers the root at 0 plus the six id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDeliverSubmit = (Button) bindings[5];
        this.etExpressNum = (EditText) bindings[2];
        this.etRefundDes = (EditText) bindings[4];
        this.imgScen = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was found by its tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.tvSelectExpress = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x1 and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes the flags.
     */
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
            return false;
    }

    /**
     * With zero local fields given to the super constructor, no change is ever routed here, and
     * the method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; no view is written to.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityReturnLogisticsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnLogisticsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityReturnLogisticsBinding)DataBindingUtil.<ActivityReturnLogisticsBinding>inflate(inflater, R.layout.activity_return_logistics, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnLogisticsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnLogisticsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_return_logistics, null, false), bindingComponent);
    }
    public static ActivityReturnLogisticsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnLogisticsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A mismatched or null root tag throws instead of binding the wrong view tree.
        if (!"layout/activity_return_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnLogisticsBinding(bindingComponent, view);
    }
}
