/*
 * Binds the activity_order_details layout, which includes a layout_no_network layout, to public
 * fields: many TextViews, ImageViews, LinearLayouts, two MyRecyclerViews and a NestedScrollView.
 * The constructor walks the tree once through mapBindings into 34 slots. The included layout comes
 * back as its own LayoutNoNetworkBinding, which is registered as a contained binding and handled
 * as local field 0. invalidateAll, hasPendingBindings and executeBindings each forward to that
 * child, so invalidating, querying or flushing this binding also covers the included one. There
 * are no layout variables, so setVariable refuses every id.
 */
package com.ellarel.wholesalemarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.ellarel.wholesalemarket.view.MyRecyclerView;

public class ActivityOrderDetailsBinding extends ViewDataBinding {

    /**
     * 34 is the total slot count. This object records which slots hold included layouts, so
     * mapBindings returns a binding rather than a view for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the LinearLayout layoutNoNetwork, holds one include of layout_no_network whose
        // binding goes into slot 3. The name array, slot array and layout array line up index by
        // index.
        sIncludes.setIncludes(2, new String[] {"layout_no_network"}, new int[] {3}, new int[] { R.layout.layout_no_network});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 through 33. Slots 0 to 3 are the root, the two containers found by
        // their binding tags and the include, so they need no id entry.
        sViewsWithIds.put(R.id.ln_shopcart_service, 4);
        sViewsWithIds.put(R.id.can_content_view, 5);
        sViewsWithIds.put(R.id.im_order_style, 6);
        sViewsWithIds.put(R.id.tv_order_Status, 7);
        sViewsWithIds.put(R.id.tv_order_time, 8);
        sViewsWithIds.put(R.id.order_LastExpressAdress, 9);
        sViewsWithIds.put(R.id.order_context, 10);
        sViewsWithIds.put(R.id.order_time, 11);
        sViewsWithIds.put(R.id.tv_receipt_name, 12);
        sViewsWithIds.put(R.id.tv_receipt_phone, 13);
        sViewsWithIds.put(R.id.tv_receipt_address, 14);
        sViewsWithIds.put(R.id.order_shop_imag, 15);
        sViewsWithIds.put(R.id.order_shop_name, 16);
        sViewsWithIds.put(R.id.order_derail_recycler, 17);
        sViewsWithIds.put(R.id.order_derail_hd, 18);
        sViewsWithIds.put(R.id.tv_order_Paid, 19);
        sViewsWithIds.put(R.id.tv_order_number, 20);
        sViewsWithIds.put(R.id.tv_copy, 21);
        sViewsWithIds.put(R.id.tv_order_lower_single, 22);
        sViewsWithIds.put(R.id.tv_order_payment, 23);
        sViewsWithIds.put(R.id.tv_order_mode, 24);
        sViewsWithIds.put(R.id.tv_order_delivery, 25);
        sViewsWithIds.put(R.id.tv_order_Close, 26);
        sViewsWithIds.put(R.id.tv_order_cancel, 27);
        sViewsWithIds.put(R.id.tv_order_immediately, 28);
        sViewsWithIds.put(R.id.tv_order_remind, 29);
        sViewsWithIds.put(R.id.tv_order_confirm, 30);
        sViewsWithIds.put(R.id.tv_order_delete, 31);
        sViewsWithIds.put(R.id.tv_order_evaluate, 32);
        sViewsWithIds.put(R.id.tv_order_paymentconfirm, 33);
    }
    // views
    public final NestedScrollView canContentView;
    /**
     * The included layout's own binding, taken from slot 3; its views are reached through this
     * object, not through fields of this class.
     */
    public final LayoutNoNetworkBinding homeNoNetwork;
    public final ImageView imOrderStyle;
    public final LinearLayout layoutNoNetwork;
    /**
     * Slot 1 is absent from the id map, so it is found by its binding tag, which the constructor
     * clears.
     */
    public final RelativeLayout layoutToolbar;
    public final LinearLayout lnShopcartService;
    private final LinearLayout mboundView0;
    public final TextView orderContext;
    public final MyRecyclerView orderDerailHd;
    public final MyRecyclerView orderDerailRecycler;
    public final LinearLayout orderLastExpressAdress;
    public final ImageView orderShopImag;
    public final TextView orderShopName;
    public final TextView orderTime;
    public final TextView tvCopy;
    public final TextView tvOrderCancel;
    public final TextView tvOrderClose;
    public final TextView tvOrderConfirm;
    public final TextView tvOrderDelete;
    public final TextView tvOrderDelivery;
    public final TextView tvOrderEvaluate;
    public final TextView tvOrderImmediately;
    public final TextView tvOrderLowerSingle;
    public final TextView tvOrderMode;
    public final TextView tvOrderNumber;
    public final TextView tvOrderPaid;
    public final TextView tvOrderPayment;
    public final TextView tvOrderPaymentconfirm;
    public final TextView tvOrderRemind;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvReceiptAddress;
    public final TextView tvReceiptName;
    public final TextView tvReceiptPhone;

    public ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, the included binding, so onFieldChange can be called with id 0 for it.
        super(bindingComponent, root, 1);
        // Slot 3 holds a LayoutNoNetworkBinding because sIncludes marks it. Every other slot holds
        // a plain view.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.canContentView = (NestedScrollView) bindings[5];
        this.homeNoNetwork = (LayoutNoNetworkBinding) bindings[3];
        // Makes this binding the include's container, so a rebind request from the include is
        // passed up to this binding.
        setContainedBinding(this.homeNoNetwork);
        this.imOrderStyle = (ImageView) bindings[6];
        this.layoutNoNetwork = (LinearLayout) bindings[2];
        // Clears the tag mapBindings used to find slot 2; slot 1 and the root are treated the same
        // way below.
        this.layoutNoNetwork.setTag(null);
        this.layoutToolbar = (RelativeLayout) bindings[1];
        this.layoutToolbar.setTag(null);
        this.lnShopcartService = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderContext = (TextView) bindings[10];
        this.orderDerailHd = (MyRecyclerView) bindings[18];
        this.orderDerailRecycler = (MyRecyclerView) bindings[17];
        this.orderLastExpressAdress = (LinearLayout) bindings[9];
        this.orderShopImag = (ImageView) bindings[15];
        this.orderShopName = (TextView) bindings[16];
        this.orderTime = (TextView) bindings[11];
        this.tvCopy = (TextView) bindings[21];
        this.tvOrderCancel = (TextView) bindings[27];
        this.tvOrderClose = (TextView) bindings[26];
        this.tvOrderConfirm = (TextView) bindings[30];
        this.tvOrderDelete = (TextView) bindings[31];
        this.tvOrderDelivery = (TextView) bindings[25];
        this.tvOrderEvaluate = (TextView) bindings[32];
        this.tvOrderImmediately = (TextView) bindings[28];
        this.tvOrderLowerSingle = (TextView) bindings[22];
        this.tvOrderMode = (TextView) bindings[24];
        this.tvOrderNumber = (TextView) bindings[20];
        this.tvOrderPaid = (TextView) bindings[19];
        this.tvOrderPayment = (TextView) bindings[23];
        this.tvOrderPaymentconfirm = (TextView) bindings[33];
        this.tvOrderRemind = (TextView) bindings[29];
        this.tvOrderStatus = (TextView) bindings[7];
        this.tvOrderTime = (TextView) bindings[8];
        this.tvReceiptAddress = (TextView) bindings[14];
        this.tvReceiptName = (TextView) bindings[12];
        this.tvReceiptPhone = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full rebind of this binding. 0x1 is kept for a change
                // reported by the include, so the two causes stay separate bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so a full invalidation refreshes both bindings.
        homeNoNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller checking this binding
        // does not miss the child's work.
        if (homeNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include, matching the one-field count given to super.
            case 0 :
                return onChangeHomeNoNetwork((LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeNoNetwork(LayoutNoNetworkBinding HomeNoNetwork, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. Any other field id is
        // ignored and returns false.
        switch (fieldId) {
            // 0 stands for a change of all fields of the included binding
            case 0: {
                // Or-ing keeps any bits already pending; for example, 0x2 from invalidateAll
                // becomes 0x3.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the include within this pass, after this binding's own flags have been cleared.
        executeBindingsOn(homeNoNetwork);
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules. The result is the binding
        // DataBindingUtil built for this layout.
        return (ActivityOrderDetailsBinding)DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
    }
    public static ActivityOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different layout tag throws before the constructor casts any of the 34
        // slots.
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailsBinding(bindingComponent, view);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll then narrows the flags to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
