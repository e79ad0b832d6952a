/*
 * Binds the activity_refund_details layout, which has no expressions and no includes. mapBindings
 * walks the view tree once into a 33-slot array, and the constructor casts each slot into a field.
 * The root sits at slot 0, and every other field is found by its id through sViewsWithIds. Because
 * no variable or observable field can be set, a rebind pass only clears mDirtyFlags. The fields
 * serve purely as view handles for callers to fill.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

public class ActivityRefundDetailsBinding extends ViewDataBinding {
    /**
     * There are no include tags here, so mapBindings looks only for ids and the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 through 32, leaving 0 for the root. For example, R.id.btn_deliver is put at
     * 17 and read back as bindings[17] into btnDeliver. Adding a view means giving it a new slot
     * here, raising the count in the constructor and casting the slot there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_review_pass, 1);
        sViewsWithIds.put(R.id.tv_review_pass, 2);
        sViewsWithIds.put(R.id.layout_receives_goods, 3);
        sViewsWithIds.put(R.id.tv_receives_goods, 4);
        sViewsWithIds.put(R.id.layout_refund_success, 5);
        sViewsWithIds.put(R.id.tv_refund_success, 6);
        sViewsWithIds.put(R.id.layout_review_failed, 7);
        sViewsWithIds.put(R.id.tv_review_failed, 8);
        sViewsWithIds.put(R.id.tv_refund_tip, 9);
        sViewsWithIds.put(R.id.tv_review_failed_reason, 10);
        sViewsWithIds.put(R.id.tv_refund_money, 11);
        sViewsWithIds.put(R.id.tv_refund_num, 12);
        sViewsWithIds.put(R.id.tv_refund_handle_tip, 13);
        sViewsWithIds.put(R.id.layout_refund_operation, 14);
        sViewsWithIds.put(R.id.btn_revocate, 15);
        sViewsWithIds.put(R.id.btn_modify, 16);
        sViewsWithIds.put(R.id.btn_deliver, 17);
        sViewsWithIds.put(R.id.layout_address, 18);
        sViewsWithIds.put(R.id.tv_receipt_name, 19);
        sViewsWithIds.put(R.id.tv_receipt_phone, 20);
        sViewsWithIds.put(R.id.tv_receipt_address, 21);
        sViewsWithIds.put(R.id.layout_logistics_details, 22);
        sViewsWithIds.put(R.id.tv_logistics_company, 23);
        sViewsWithIds.put(R.id.tv_logistics_num, 24);
        sViewsWithIds.put(R.id.tv_logistics_des, 25);
        sViewsWithIds.put(R.id.img_refund_product, 26);
        sViewsWithIds.put(R.id.tv_refund_product_name, 27);
        sViewsWithIds.put(R.id.tv_refund_product_size, 28);
        sViewsWithIds.put(R.id.tv_refund_product_money, 29);
        sViewsWithIds.put(R.id.tv_refund_product_quantity, 30);
        sViewsWithIds.put(R.id.tv_refund_des, 31);
        sViewsWithIds.put(R.id.rv_refund_picture, 32);
    }
    // views
    public final Button btnDeliver;
    public final Button btnModify;
    public final Button btnRevocate;
    public final ImageView imgRefundProduct;
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutLogisticsDetails;
    public final LinearLayout layoutReceivesGoods;
    public final LinearLayout layoutRefundOperation;
    public final LinearLayout layoutRefundSuccess;
    public final LinearLayout layoutReviewFailed;
    public final LinearLayout layoutReviewPass;
    /**
     * The layout's root, taken from slot 0 and kept private.
     */
    private final LinearLayout mboundView0;
    public final RecyclerView rvRefundPicture;
    public final TextView tvLogisticsCompany;
    public final TextView tvLogisticsDes;
    public final TextView tvLogisticsNum;
    public final TextView tvReceiptAddress;
    public final TextView tvReceiptName;
    public final TextView tvReceiptPhone;
    public final TextView tvReceivesGoods;
    public final TextView tvRefundDes;
    public final TextView tvRefundHandleTip;
    public final TextView tvRefundMoney;
    public final TextView tvRefundNum;
    public final TextView tvRefundProductMoney;
    public final TextView tvRefundProductName;
    public final TextView tvRefundProductQuantity;
    public final TextView tvRefundProductSize;
    public final TextView tvRefundSuccess;
    public final TextView tvRefundTip;
    public final TextView tvReviewFailed;
    public final TextView tvReviewFailedReason;
    public final TextView tvReviewPass;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1, the only flag
     * this class uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityRefundDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0);
        // A count of 33 covers slots 0 through 32; the highest index is 32, for rv_refund_picture.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.btnDeliver = (Button) bindings[17];
        this.btnModify = (Button) bindings[16];
        this.btnRevocate = (Button) bindings[15];
        this.imgRefundProduct = (ImageView) bindings[26];
        this.layoutAddress = (LinearLayout) bindings[18];
        this.layoutLogisticsDetails = (LinearLayout) bindings[22];
        this.layoutReceivesGoods = (LinearLayout) bindings[3];
        this.layoutRefundOperation = (LinearLayout) bindings[14];
        this.layoutRefundSuccess = (LinearLayout) bindings[5];
        this.layoutReviewFailed = (LinearLayout) bindings[7];
        this.layoutReviewPass = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the one view found by its tag rather than an id, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.rvRefundPicture = (RecyclerView) bindings[32];
        this.tvLogisticsCompany = (TextView) bindings[23];
        this.tvLogisticsDes = (TextView) bindings[25];
        this.tvLogisticsNum = (TextView) bindings[24];
        this.tvReceiptAddress = (TextView) bindings[21];
        this.tvReceiptName = (TextView) bindings[19];
        this.tvReceiptPhone = (TextView) bindings[20];
        this.tvReceivesGoods = (TextView) bindings[4];
        this.tvRefundDes = (TextView) bindings[31];
        this.tvRefundHandleTip = (TextView) bindings[13];
        this.tvRefundMoney = (TextView) bindings[11];
        this.tvRefundNum = (TextView) bindings[12];
        this.tvRefundProductMoney = (TextView) bindings[29];
        this.tvRefundProductName = (TextView) bindings[27];
        this.tvRefundProductQuantity = (TextView) bindings[30];
        this.tvRefundProductSize = (TextView) bindings[28];
        this.tvRefundSuccess = (TextView) bindings[6];
        this.tvRefundTip = (TextView) bindings[9];
        this.tvReviewFailed = (TextView) bindings[8];
        this.tvReviewFailedReason = (TextView) bindings[10];
        this.tvReviewPass = (TextView) bindings[2];
        // Stores this binding on the root view, so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass right after construction.
        invalidateAll();
    }

    /**
     * Sets the single flag and schedules a pass. Since the pass binds nothing, the only visible
     * effect is that hasPendingBindings returns true until the pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no children, so the result depends only on the flags. It is true from
     * invalidateAll until the next executeBindings.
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

    /**
     * There is no variable to set, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and writes to no view, since no field here takes its value
     * from an expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRefundDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates and binds through DataBindingUtil with the given component. If attachToRoot is
        // true, the view is added to root.
        return (ActivityRefundDetailsBinding)DataBindingUtil.<ActivityRefundDetailsBinding>inflate(inflater, R.layout.activity_refund_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityRefundDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_refund_details, null, false), bindingComponent);
    }
    public static ActivityRefundDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefundDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not exactly this string, including a
        // null tag. This stops a view from another layout being cast into these fields.
        if (!"layout/activity_refund_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundDetailsBinding(bindingComponent, view);
    }
}
