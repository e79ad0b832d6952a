/*
 * Shows one order's full details and lets the user act on it according to its status. onCreate
 * reads the order id from the launching intent and asks the injected presenter for the detail, and
 * public methods such as setOrderDetail, setNonetwork, setListCustomService, paySuccess and
 * setUserCloseOrder take results back in. setOrderDetail stores the OrderDetail that the order
 * actions later read, shows the buttons and time rows that fit the status, and may start a
 * countdown. Actions either confirm through setDialog and then call the presenter, or open the
 * payment popup, whose pay button sends a pay-type code that paySuccess maps to Alipay or WeChat
 * Pay.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityOrderDetailsBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.model.personal.orders.OrderDetail;
import com.ellarel.wholesalemarket.model.shopcart.WechatPayResultInfo;
import com.ellarel.wholesalemarket.pay.alipay.AlipayApi;
import com.ellarel.wholesalemarket.pay.wechatpay.WxPayApi;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.common.PayPopupWindow;
import com.ellarel.wholesalemarket.ui.common.ServicePopupWindow;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.OrderDetailsAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.ThePriceAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.component.DaggerOrderDetailsActivityComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderDetailsActivityPresenter;
import com.ellarel.wholesalemarket.utils.DateUtils;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.StatusBarUtil;

import java.util.Date;

import javax.inject.Inject;

/**
 * Acts as click listener for its own buttons and for the pay popup's btn_pay, because
 * payPopupWindow is built with this activity as its listener.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Public so the generated members injector can assign it directly; it stays null until
     * setupActivityComponent has injected it, and onCreate uses it right after super.onCreate.
     */
    @Inject
    public OrderDetailsActivityPresenter presenter;
    private ActivityOrderDetailsBinding binding;
    private LinearLayoutManager productmgr;
    private OrderDetailsAdapter adapter;
    /**
     * Null until the first setOrderDetail; the pay, remind, logistics, shop and dialog actions all
     * read it, so they depend on a detail having arrived.
     */
    private OrderDetail orderDetail;
    private PayPopupWindow payPopupWindow;
    /**
     * Order id from the intent extra, reused by the reload button and by setUserCloseOrder to
     * fetch the same order again.
     */
    private String OrderTBID;
    /**
     * Null until setListCustomService stores it; it is handed to each new ServicePopupWindow as it
     * stands.
     */
    private ResCustomerService resCustomerService;
    /**
     * At most one timer is kept; it is cancelled on every new detail and in onDestroy, so two
     * timers never write tvOrderTime at once.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from a module bound to this activity plus the app-wide component,
        // then injects this activity, which fills presenter.
        DaggerOrderDetailsActivityComponent.builder()
                .orderDetailsActivityModule(new OrderDetailsActivityModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is missing, and that null is then passed on
        // to every detail request.
        OrderTBID = getIntent().getStringExtra("OrderTBID");
        StatusBarUtil.StatusBarLightMode(this, 2);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        setWhiteActionBarStyle("订单详情", true);
        productmgr = new LinearLayoutManager(this);
        presenter.GetOrderDetail(OrderTBID, userInfo.getUserTBID());
        binding.tvCopy.setOnClickListener(this);
        binding.lnShopcartService.setOnClickListener(this);
        binding.tvOrderCancel.setOnClickListener(this);
        binding.tvOrderImmediately.setOnClickListener(this);
        binding.tvOrderRemind.setOnClickListener(this);
        binding.tvOrderConfirm.setOnClickListener(this);
        binding.tvOrderDelete.setOnClickListener(this);
        binding.tvOrderEvaluate.setOnClickListener(this);
        // The amount given here is replaced by setValue with the order's real amount before each
        // showing.
        payPopupWindow = new PayPopupWindow(this, "199", this);
        // Undoes the 50% dimming applied when the popup is shown.
        payPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Reload lives in the no-network overlay that setNonetwork reveals.
        binding.homeNoNetwork.btnReload.setOnClickListener(this);
        binding.orderLastExpressAdress.setOnClickListener(this);
        binding.orderShopName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Copies whatever tvOrderNumber shows, which setOrderDetail fills from the order
            // number.
            case R.id.tv_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", binding.tvOrderNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                IToast.show(this, "复制成功");
                break;
            case R.id.ln_shopcart_service:
                // A new popup per click; it receives resCustomerService even if the service list
                // has not yet been stored.
                ServicePopupWindow popupWindow = new ServicePopupWindow(this,resCustomerService);
                // Dims the whole window to half opacity; the dismiss listener below restores it.
                backgroundAlpha(0.5f);
                // The anchor view only supplies the window token; Gravity.CENTER places the popup
                // in the middle of the window.
                popupWindow.showAtLocation((View) findViewById(R.id.ln_shopcart_service), Gravity.CENTER, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
            // The dialog type code picks the presenter call: 1 closes the order, 2 deletes it, 3
            // confirms receipt.
            case R.id.tv_order_cancel:
                setDialog("确认取消订单？",1);
                break;
            case R.id.tv_order_immediately:
                // Refreshed on every showing so the popup shows this order's real amount.
                payPopupWindow.setValue(orderDetail.getRealAmount());
                backgroundAlpha(0.5f);
                // Any view in this window works as anchor; the popup is placed at the bottom,
                // centred horizontally.
                payPopupWindow.showAtLocation((View) findViewById(R.id.ln_shopcart_service), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_order_remind:
                presenter.GetDeliveryMessage(userInfo.getUserTBID(),orderDetail.getOrderTBID());
                break;
            case R.id.tv_order_confirm:
                setDialog("确认收货？",3);
                break;
            case R.id.tv_order_delete:
                setDialog("确认删除订单？",2);
                break;
            case R.id.btn_reload:
                // Guards the refetch, since the request needs the user id.
                if (userInfo!=null) {
                    presenter.GetOrderDetail(OrderTBID, userInfo.getUserTBID());
                }
                break;
            case R.id.order_LastExpressAdress:
                // Opens the logistics screen with both the order id and its express id.
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("OrderTBID", orderDetail.getOrderTBID());
                intent.putExtra("OrderExpressTBID", orderDetail.getOrderExpressTBID());
                startActivity(intent);
                break;
            case R.id.order_shop_name:
                Intent submit = new Intent(mContext, ShopDetailsActivity.class);
                // Reads the store id without a null check on getStore, unlike setOrderDetail.
                submit.putExtra("StoreTBID",orderDetail.getStore().getStoreTBID());
                mContext.startActivity(submit);
                break;
            // btn_pay belongs to the pay popup; pay type 0 sends "1001", which paySuccess hands to
            // AlipayApi, and any other type sends "1000", which paySuccess hands to WxPayApi.
            case R.id.btn_pay:
                payPopupWindow.dismiss();
                if (payPopupWindow.getPayType()==0){
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(),orderDetail.getOrderNumber(),"1001");
                }else {
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(),orderDetail.getOrderNumber(),"1000");

                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets alpha on the activity window's layout attributes; 0.5f dims it behind a popup and 1f
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * For "1001" the raw info string goes straight to AlipayApi.payV2; for "1000" info is parsed
     * as JSON into WechatPayResultInfo for WxPayApi; any other type code starts no payment.
     */
    public void paySuccess(String info,String type){
        Log.i("resultInfo",info);
        if (type.equals("1001")){
            AlipayApi alipayApi = new AlipayApi(this);
            alipayApi.payV2(orderDetail.getOrderNumber(),info);
        }
        if(type.equals("1000")){
            Gson gson = new Gson();
            WechatPayResultInfo weChatPay = gson.fromJson(info, WechatPayResultInfo.class);
            WxPayApi wxPayApi = new WxPayApi(this);
            wxPayApi.pay(orderDetail.getOrderNumber(),weChatPay);
        }
    }

    /**
     * The positive button runs the action for type 1, 2 or 3; any other type does nothing, and the
     * negative button only closes the dialog.
     */
    public void setDialog(String message, int type){
        new AlertDialog(this).builder()
                .setTitle(message)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type==1) {
                            presenter.GetUserCloseOrder(userInfo.getUserTBID(), orderDetail.getOrderTBID());
                        }else if(type==2){
                            presenter.GetUserDeleteOrder(userInfo.getUserTBID(), orderDetail.getOrderTBID());
                        }else if(type==3){
                            presenter.GetConfirmReceipt(userInfo.getUserTBID(), orderDetail.getOrderTBID());
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Only refetches the current order, so the screen redraws from the server's new state.
     */
    public void setUserCloseOrder(){
        if (userInfo!=null) {
            presenter.GetOrderDetail(OrderTBID, userInfo.getUserTBID());
        }
    }

    /**
     * Reveals the no-network overlay; setOrderDetail hides it again when a detail arrives.
     */
    public void setNonetwork(){
        binding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Runs in two passes over the status: the first picks the status image, action buttons and
     * countdown, the second makes the time rows visible that fit the order's stage.
     */
    @SuppressLint("SetTextI18n")
    public void setOrderDetail(OrderDetail orderDetail) {
        binding.layoutNoNetwork.setVisibility(View.GONE);
        this.orderDetail = orderDetail;
        // Cancels the previous countdown before a new one may start, so a refresh never leaves an
        // old timer rewriting tvOrderTime.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // When there is no last express address, the row's visibility is left as it already was.
        if (orderDetail.getLastExpressAdress() != null) {
            if (orderDetail.getLastExpressAdress().getContext() != null && orderDetail.getLastExpressAdress().getTime() != null && !orderDetail.getLastExpressAdress().getContext().equals("") && !orderDetail.getLastExpressAdress().getTime().equals("") ) {
                binding.orderLastExpressAdress.setVisibility(View.VISIBLE);
                binding.orderContext.setText(orderDetail.getLastExpressAdress().getContext());
                binding.orderTime.setText(orderDetail.getLastExpressAdress().getTime());
            }else {
                binding.orderLastExpressAdress.setVisibility(View.GONE);
            }
        }
        // A status outside the listed codes leaves the buttons, image and time text as they
        // already were.
        if (orderDetail.getOrderStatus().equals("1000")) {//待付款
            binding.imOrderStyle.setImageResource(R.mipmap.pending_payment);
            // Type 1 counts down the payment window from the order's creation time.
            countDown(orderDetail.getCreateTime(), orderDetail.getNowTime(),1);
            binding.tvOrderCancel.setVisibility(View.VISIBLE);
            binding.tvOrderImmediately.setVisibility(View.VISIBLE);
            binding.tvOrderRemind.setVisibility(View.GONE);
            binding.tvOrderConfirm.setVisibility(View.GONE);
            binding.tvOrderDelete.setVisibility(View.GONE);
            binding.tvOrderEvaluate.setVisibility(View.GONE);
            binding.tvOrderPaymentconfirm.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus().equals("1001")) {//已付款待发货
            binding.imOrderStyle.setImageResource(R.mipmap.pending_shipment);
            binding.tvOrderCancel.setVisibility(View.GONE);
            binding.tvOrderImmediately.setVisibility(View.GONE);
            binding.tvOrderRemind.setVisibility(View.VISIBLE);
            binding.tvOrderConfirm.setVisibility(View.GONE);
            binding.tvOrderDelete.setVisibility(View.GONE);
            binding.tvOrderEvaluate.setVisibility(View.GONE);
            binding.tvOrderPaymentconfirm.setVisibility(View.GONE);
            binding.tvOrderTime.setText(orderDetail.getOrderStatusDetail());
        } else if (orderDetail.getOrderStatus().equals("1002")) {//已发货待确认收货
            // Type 2 counts the receipt window from the creation time as well, not from the
            // shipping time.
            countDown(orderDetail.getCreateTime(), orderDetail.getNowTime(),2);
            binding.imOrderStyle.setImageResource(R.mipmap.ship_ped);
            binding.tvOrderCancel.setVisibility(View.GONE);
            binding.tvOrderImmediately.setVisibility(View.GONE);
            binding.tvOrderRemind.setVisibility(View.GONE);
            binding.tvOrderConfirm.setVisibility(View.VISIBLE);
            binding.tvOrderDelete.setVisibility(View.GONE);
            binding.tvOrderEvaluate.setVisibility(View.GONE);
            binding.tvOrderPaymentconfirm.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus().equals("1003")) {//已完成
            binding.imOrderStyle.setImageResource(R.mipmap.completed);
            binding.tvOrderCancel.setVisibility(View.GONE);
            binding.tvOrderImmediately.setVisibility(View.GONE);
            binding.tvOrderRemind.setVisibility(View.GONE);
            binding.tvOrderConfirm.setVisibility(View.GONE);
            binding.tvOrderDelete.setVisibility(View.VISIBLE);
            // The flag arrives as a string, so only the exact text "true" shows the evaluate
            // button.
            if (orderDetail.getIsShowEvaluate().equals("true")) {
                binding.tvOrderEvaluate.setVisibility(View.VISIBLE);
            } else {
                binding.tvOrderEvaluate.setVisibility(View.GONE);
            }
            binding.tvOrderPaymentconfirm.setVisibility(View.GONE);
            binding.tvOrderTime.setText(orderDetail.getOrderStatusDetail());
        } else if (orderDetail.getOrderStatus().equals("1004")) {//已关闭
            binding.imOrderStyle.setImageResource(R.mipmap.concern);
            binding.tvOrderCancel.setVisibility(View.GONE);
            binding.tvOrderImmediately.setVisibility(View.GONE);
            binding.tvOrderRemind.setVisibility(View.GONE);
            binding.tvOrderConfirm.setVisibility(View.GONE);
            binding.tvOrderDelete.setVisibility(View.VISIBLE);
            binding.tvOrderEvaluate.setVisibility(View.GONE);
            binding.tvOrderPaymentconfirm.setVisibility(View.GONE);
            binding.tvOrderTime.setText(orderDetail.getOrderStatusDetail());
        }else if(orderDetail.getOrderStatus().equals("2000")) {
            binding.imOrderStyle.setImageResource(R.mipmap.pending_payment);
            binding.tvOrderPaymentconfirm.setText(orderDetail.getOrderStatusName());
            binding.tvOrderPaymentconfirm.setVisibility(View.VISIBLE);
            binding.tvOrderCancel.setVisibility(View.GONE);
            binding.tvOrderImmediately.setVisibility(View.GONE);
            binding.tvOrderRemind.setVisibility(View.GONE);
            binding.tvOrderConfirm.setVisibility(View.GONE);
            binding.tvOrderDelete.setVisibility(View.GONE);
            binding.tvOrderEvaluate.setVisibility(View.GONE);
            binding.tvOrderTime.setText(orderDetail.getOrderStatusDetail());
        }

        //展示优惠
        if (orderDetail.getOrderDetailPriceReduction().size() > 0) {
            ThePriceAdapter adapter = new ThePriceAdapter(this, orderDetail.getOrderDetailPriceReduction());
            binding.orderDerailHd.setLayoutManager(new LinearLayoutManager(this));
            binding.orderDerailHd.setAdapter(adapter);
        }

        // The copy button is hidden together with the number it would copy.
        if (orderDetail.getOrderNumber() == null || orderDetail.getOrderNumber().equals("")) {
            binding.tvOrderNumber.setVisibility(View.GONE);
            binding.tvCopy.setVisibility(View.GONE);
        } else {
            binding.tvOrderNumber.setVisibility(View.VISIBLE);
            binding.tvCopy.setVisibility(View.VISIBLE);
            binding.tvOrderNumber.setText(orderDetail.getOrderNumber());
        }
        if (orderDetail.getCreateTime() == null || orderDetail.getCreateTime().equals("")) {
            binding.tvOrderLowerSingle.setVisibility(View.GONE);
        } else {
            binding.tvOrderLowerSingle.setVisibility(View.VISIBLE);
            binding.tvOrderLowerSingle.setText("下单时间：" + orderDetail.getCreateTime());
        }
        // The else branch only sets the text; the status block below decides visibility and can
        // show this row again, for example status 1001 with an empty payment time makes it visible
        // with its earlier text.
        if (orderDetail.getPaymentTime() == null || orderDetail.getPaymentTime().equals("")) {
            binding.tvOrderPayment.setVisibility(View.GONE);
        } else {
            binding.tvOrderPayment.setText("付款时间：" + orderDetail.getPaymentTime());
        }
        if (orderDetail.getPaymentTypeName() == null || orderDetail.getPaymentTypeName().equals("")) {
            binding.tvOrderMode.setVisibility(View.GONE);
        } else {
            binding.tvOrderMode.setText("付款方式：" + orderDetail.getPaymentTypeName());
        }
        if (orderDetail.getExpressTime() == null || orderDetail.getExpressTime().equals("")) {
            binding.tvOrderDelivery.setVisibility(View.GONE);
        } else {
            binding.tvOrderDelivery.setText("发货时间：" + orderDetail.getExpressTime());
        }
        if (orderDetail.getCompleteTime() == null || orderDetail.getCompleteTime().equals("")) {
            binding.tvOrderClose.setVisibility(View.GONE);
        } else {
            binding.tvOrderClose.setText("关闭时间：" + orderDetail.getCompleteTime());
        }
        // Rows accumulate with progress: 1000 shows number and order time, 1001 adds payment time
        // and mode, 1002 adds delivery, 1003 adds the close row, and 1004 shows number, order time
        // and close row only.
        if (orderDetail.getOrderStatus().equals("1000")) {//待付款
            binding.tvOrderNumber.setVisibility(View.VISIBLE);
            binding.tvOrderLowerSingle.setVisibility(View.VISIBLE);
        } else if (orderDetail.getOrderStatus().equals("1001")) {//已付款待发货
            binding.tvOrderNumber.setVisibility(View.VISIBLE);
            binding.tvOrderLowerSingle.setVisibility(View.VISIBLE);
            binding.tvOrderPayment.setVisibility(View.VISIBLE);
            binding.tvOrderMode.setVisibility(View.VISIBLE);
        } else if (orderDetail.getOrderStatus().equals("1002")) {//已发货待确认收货
            binding.tvOrderNumber.setVisibility(View.VISIBLE);
            binding.tvOrderLowerSingle.setVisibility(View.VISIBLE);
            binding.tvOrderPayment.setVisibility(View.VISIBLE);
            binding.tvOrderMode.setVisibility(View.VISIBLE);
            binding.tvOrderDelivery.setVisibility(View.VISIBLE);
        } else if (orderDetail.getOrderStatus().equals("1003")) {//已完成
            binding.tvOrderNumber.setVisibility(View.VISIBLE);
            binding.tvOrderLowerSingle.setVisibility(View.VISIBLE);
            binding.tvOrderPayment.setVisibility(View.VISIBLE);
            binding.tvOrderMode.setVisibility(View.VISIBLE);
            binding.tvOrderDelivery.setVisibility(View.VISIBLE);
            binding.tvOrderClose.setVisibility(View.VISIBLE);
        } else if (orderDetail.getOrderStatus().equals("1004")) {//已关闭
            binding.tvOrderNumber.setVisibility(View.VISIBLE);
            binding.tvOrderLowerSingle.setVisibility(View.VISIBLE);
            binding.tvOrderClose.setVisibility(View.VISIBLE);
        }
        // An empty status name keeps the text the label already has.
        if (!orderDetail.getOrderStatusName().equals("")) {
            binding.tvOrderStatus.setText(orderDetail.getOrderStatusName());
        }
        if (!orderDetail.getOrderStatusName().equals("")) {
            binding.tvOrderStatus.setText(orderDetail.getOrderStatusName());
        }
        if (orderDetail.getAddress() != null) {
            binding.tvReceiptName.setText("收货人：" + orderDetail.getAddress().getReceiptName());
            binding.tvReceiptPhone.setText(orderDetail.getAddress().getReceiptMobile());
            // Address parts are joined with no separator: province, city, area, street, then the
            // detail address.
            binding.tvReceiptAddress.setText("收货地址：" + orderDetail.getAddress().getReceiptProvinceName() + orderDetail.getAddress().getReceiptCityName() + orderDetail.getAddress().getReceiptAreaName() + orderDetail.getAddress().getReceiptStreetName() + orderDetail.getAddress().getReceiptAddress());
        }
        if (orderDetail.getStore() != null) {
            binding.orderShopName.setText(orderDetail.getStore().getName());
        }
        // Shown with a yuan sign prefix; an empty amount leaves the earlier text.
        if (!orderDetail.getRealAmount().equals("")) {
            binding.tvOrderPaid.setText("¥" + orderDetail.getRealAmount());
        }
        if (orderDetail.getStore() != null && orderDetail.getStore().getProduct().size() > 0) {
            // The product adapter also gets the status and the order id, which it may use to vary
            // its rows.
            adapter = new OrderDetailsAdapter(this, orderDetail.getStore().getProduct(), orderDetail.getOrderStatus(),OrderTBID);
            binding.orderDerailRecycler.setLayoutManager(productmgr);
            binding.orderDerailRecycler.setAdapter(adapter);
        }
        // Requested after every detail, so resCustomerService is refreshed on each load.
        presenter.getListCustomService();
    }

    /**
     * Remaining time is the window minus the time elapsed between creation and the server's
     * current time: type 1 uses 259,200,000 ms (72 h), any other type 1,209,600,000 ms (14 days).
     * Created 10:00 and now 12:30 the same day gives 9,000,000 ms elapsed and 250,200,000 ms left
     * for type 1.
     */
    public void countDown(String time, String systemtime, int type) {
        Date startDate = DateUtils.setStringToData(time);
        Date endDate = DateUtils.setStringToData(systemtime);
        long between;
        if(type==1) {
            between = 259200000 - (endDate.getTime() - startDate.getTime());
        }else{
            between = 1209600000 - (endDate.getTime() - startDate.getTime());
        }
        // A one-millisecond interval asks for ticks as often as the main thread allows; a
        // remaining time of zero or less makes CountDownTimer finish at once without a tick.
        countDownTimer = new CountDownTimer(between, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
                if(type==1) {
                    binding.tvOrderTime.setText("还剩下" + DateUtils.formatTime3(millisUntilFinished) + "支付，若未支付订单将取消");
                }else {
                    binding.tvOrderTime.setText("还剩下" + DateUtils.formatTime3(millisUntilFinished) + "确认收货");
                }

            }

            // Nothing happens at zero; tvOrderTime keeps the last tick's text until a reload.
            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Only stores the value; it is used the next time the service popup opens.
     */
    public void setListCustomService(ResCustomerService resCustomerService){
        this.resCustomerService = resCustomerService;
    }

    @Override
    protected void onDestroy() {
        // Stops ticks after destruction so the timer no longer writes to the binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

}
