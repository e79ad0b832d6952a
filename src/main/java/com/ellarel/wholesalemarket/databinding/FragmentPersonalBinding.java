/*
 * Holds typed references to the 26 views of the fragment_personal layout, so callers reach them
 * without lookups. The layout has no variables, observed fields or included layouts. As a result,
 * the dirty-flag methods only track whether a rebind was requested, and executeBindings writes
 * nothing to the views. Instances come from the static inflate or bind methods, and bind refuses
 * any root not tagged for this layout.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentPersonalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView canContentView;
    @NonNull
    public final CircleImageView civPersonalTitle;
    /**
     * The root of the layout: it fills slot 0 of the mapped array and is the only view whose tag
     * the constructor clears.
     */
    @NonNull
    public final PtrClassicFrameLayout headerRefresh;
    /**
     * Each image sits one slot after its row: payment 12/13, delivery 14/15, goods 16/17,
     * evaluation 19/20 and after-sales 21/22.
     */
    @NonNull
    public final ImageView ivPersonalAfterSalesService;
    @NonNull
    public final ImageView ivPersonalSet;
    @NonNull
    public final ImageView ivPersonalWaitingForDelivery;
    @NonNull
    public final ImageView ivPersonalWaitingForEvaluation;
    @NonNull
    public final ImageView ivPersonalWaitingForGoods;
    @NonNull
    public final ImageView ivPersonalWaitingForPayment;
    @NonNull
    public final LinearLayout llPersonalAddress;
    @NonNull
    public final LinearLayout llPersonalAfterSalesService;
    @NonNull
    public final LinearLayout llPersonalCollection;
    @NonNull
    public final LinearLayout llPersonalMarket;
    @NonNull
    public final LinearLayout llPersonalMyAttention;
    @NonNull
    public final LinearLayout llPersonalMyOrder;
    @NonNull
    public final LinearLayout llPersonalMyRice;
    @NonNull
    public final LinearLayout llPersonalPhoneMsg;
    @NonNull
    public final LinearLayout llPersonalSupplier;
    @NonNull
    public final LinearLayout llPersonalWaitingForDelivery;
    @NonNull
    public final LinearLayout llPersonalWaitingForEvaluation;
    @NonNull
    public final LinearLayout llPersonalWaitingForGoods;
    @NonNull
    public final LinearLayout llPersonalWaitingForPayment;
    /**
     * Once construction ends, it holds 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rlPersonalInformation;
    /**
     * Found by the id textView4 in slot 18, between the goods and evaluation rows.
     */
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvPersonalPhone;
    @NonNull
    public final TextView tvPersonalUsername;

    static {
        // With no included layouts, the array holds only the root and the views matched by id.
        sIncludes = null;
        // Maps each view id to its slot; slots 1 to 25 are all filled this way, and slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.can_content_view, 1);
        sViewsWithIds.put(R.id.iv_personal_set, 2);
        sViewsWithIds.put(R.id.rl_personal_information, 3);
        sViewsWithIds.put(R.id.civ_personal_title, 4);
        sViewsWithIds.put(R.id.tv_personal_username, 5);
        sViewsWithIds.put(R.id.ll_personal_phone_msg, 6);
        sViewsWithIds.put(R.id.tv_personal_phone, 7);
        sViewsWithIds.put(R.id.ll_personal_market, 8);
        sViewsWithIds.put(R.id.ll_personal_collection, 9);
        sViewsWithIds.put(R.id.ll_personal_supplier, 10);
        sViewsWithIds.put(R.id.ll_personal_my_order, 11);
        sViewsWithIds.put(R.id.ll_personal_waiting_for_payment, 12);
        sViewsWithIds.put(R.id.iv_personal_waiting_for_payment, 13);
        sViewsWithIds.put(R.id.ll_personal_waiting_for_delivery, 14);
        sViewsWithIds.put(R.id.iv_personal_waiting_for_delivery, 15);
        sViewsWithIds.put(R.id.ll_personal_waiting_for_goods, 16);
        sViewsWithIds.put(R.id.iv_personal_waiting_for_goods, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.ll_personal_waiting_for_evaluation, 19);
        sViewsWithIds.put(R.id.iv_personal_waiting_for_evaluation, 20);
        sViewsWithIds.put(R.id.ll_personal_after_sales_service, 21);
        sViewsWithIds.put(R.id.iv_personal_after_sales_service, 22);
        sViewsWithIds.put(R.id.ll_personal_my_rice, 23);
        sViewsWithIds.put(R.id.ll_personal_address, 24);
        sViewsWithIds.put(R.id.ll_personal_my_attention, 25);
    }

    public FragmentPersonalBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The count 0 means no observed fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0);
        // Every bit starts set, so the binding counts as dirty until invalidateAll sets the mask
        // to 1.
        this.mDirtyFlags = -1;
        // There are 26 slots, one per view. Each cast below throws ClassCastException if the
        // layout puts a view of another type at that id.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.canContentView = (NestedScrollView) bindings[1];
        this.civPersonalTitle = (CircleImageView) bindings[4];
        this.headerRefresh = (PtrClassicFrameLayout) bindings[0];
        // Clears the tag by which mapBindings found the root, leaving the tag free.
        this.headerRefresh.setTag(null);
        this.ivPersonalAfterSalesService = (ImageView) bindings[22];
        this.ivPersonalSet = (ImageView) bindings[2];
        this.ivPersonalWaitingForDelivery = (ImageView) bindings[15];
        this.ivPersonalWaitingForEvaluation = (ImageView) bindings[20];
        this.ivPersonalWaitingForGoods = (ImageView) bindings[17];
        this.ivPersonalWaitingForPayment = (ImageView) bindings[13];
        this.llPersonalAddress = (LinearLayout) bindings[24];
        this.llPersonalAfterSalesService = (LinearLayout) bindings[21];
        this.llPersonalCollection = (LinearLayout) bindings[9];
        this.llPersonalMarket = (LinearLayout) bindings[8];
        this.llPersonalMyAttention = (LinearLayout) bindings[25];
        this.llPersonalMyOrder = (LinearLayout) bindings[11];
        this.llPersonalMyRice = (LinearLayout) bindings[23];
        this.llPersonalPhoneMsg = (LinearLayout) bindings[6];
        this.llPersonalSupplier = (LinearLayout) bindings[10];
        this.llPersonalWaitingForDelivery = (LinearLayout) bindings[14];
        this.llPersonalWaitingForEvaluation = (LinearLayout) bindings[19];
        this.llPersonalWaitingForGoods = (LinearLayout) bindings[16];
        this.llPersonalWaitingForPayment = (LinearLayout) bindings[12];
        this.rlPersonalInformation = (RelativeLayout) bindings[3];
        this.textView4 = (TextView) bindings[18];
        this.tvPersonalPhone = (TextView) bindings[7];
        this.tvPersonalUsername = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This binding uses a single bit. requestRebind then schedules executeBindings, which
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, pending work means only a nonzero mask, such as 1 right
            // after invalidateAll.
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
        // With no observed fields, every change report is ignored.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole rebind; no view values are set here, so the views
            // keep whatever the app code gives them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding; attachToRoot
        // decides whether the view is added to root.
        return (FragmentPersonalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.fragment_personal, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/fragment_personal_0; any other tag, null included,
        // ends in the exception, whose message carries the tag that was found.
        if ("layout/fragment_personal_0".equals(view.getTag())) {
            return new FragmentPersonalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
