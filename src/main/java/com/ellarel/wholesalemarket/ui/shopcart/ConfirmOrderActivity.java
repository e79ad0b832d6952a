/*
 * Shows the order confirmation screen for a ConfirmOrderInfo passed in the intent, then takes the
 * user through choosing an address, editing remarks, submitting and paying. The address layouts
 * open AddressSelectActivity with request code 9001, and the returned address is sent back to the
 * presenter through confirmOrder. setConfirmOrderInfo and getConfirmOrderInfoError render the
 * order data or an error state. Submitting calls presenter.orderSubmit, and submitOrderResult
 * opens the pay popup. The popup's pay button asks the presenter for payment parameters, and
 * paySuccess hands those to Alipay or WeChat. mResultInfo must be set by submitOrderResult before
 * the pay button or paySuccess can use it.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityConfirmOrderBinding;
import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderResult;
import com.ellarel.wholesalemarket.model.shopcart.ReqOrderRemark;
import com.ellarel.wholesalemarket.model.shopcart.WechatPayResultInfo;
import com.ellarel.wholesalemarket.pay.alipay.AlipayApi;
import com.ellarel.wholesalemarket.pay.wechatpay.WxPayApi;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.common.PayPopupWindow;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.ui.shopcart.adapter.ConfirmOrderAdapter;
import com.ellarel.wholesalemarket.ui.shopcart.component.DaggerConfirmOrderActivityComponent;
import com.ellarel.wholesalemarket.ui.shopcart.module.ConfirmOrderActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ConfirmOrderActivityPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the remark listener for ConfirmOrderAdapter and as the click listener given to
 * PayPopupWindow, where onClick handles its btn_pay button.
 */
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderAdapter.OrdersEditListener, View.OnClickListener {

    @Inject
    public ConfirmOrderActivityPresenter presenter;

    /**
     * Holds the latest non-null order info. onOrderRemarkEdit writes remarks directly into its
     * order list.
     */
    private ConfirmOrderInfo confirmOrderInfo;

    //地址信息
    private AddressInfo mAddressInfo;
    //判定是否支付界面点击“确定”按钮
    private boolean isPaySure = false;

    /**
     * Set only by submitOrderResult; its combination code is read by onClick and paySuccess.
     */
    private ConfirmOrderResult mResultInfo;
    /**
     * Request part of the order info, sent unchanged with every confirmOrder and orderSubmit call.
     */
    private ConfirmOrderInfo.ComfirmOrderResInfo mRequestInfo;
    /**
     * One remark per order GUID. A later edit of the same GUID replaces the earlier entry, and the
     * whole list goes out with orderSubmit.
     */
    private List<ReqOrderRemark> mOrderRemarkList = new ArrayList<>();

    private ActivityConfirmOrderBinding confirmOrderBinding;

    private ConfirmOrderAdapter confirmOrderAdapter;

    private PayPopupWindow payPopupWindow;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity, and inject fills the presenter field before it is
        // used in the click handlers.
        DaggerConfirmOrderActivityComponent.builder().appComponent(appComponent)
                .confirmOrderActivityModule(new ConfirmOrderActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);

        confirmOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);

        setActionBarStyle("确认订单", true);

        // The extra can be absent; setConfirmOrderInfo then shows only the add-address state and
        // skips the list and totals.
        ConfirmOrderInfo orderInfo = (ConfirmOrderInfo) getIntent().getSerializableExtra("ConfirmOrderInfo");

        // Keeps the list from scrolling on its own, so it scrolls as part of the page.
        confirmOrderBinding.rvConfirmOrder.setNestedScrollingEnabled(false);
        confirmOrderBinding.rvConfirmOrder.setLayoutManager(new LinearLayoutManager(this));

        setConfirmOrderInfo(orderInfo);

        // Created before initEvent because initEvent registers its dismiss listener. The empty
        // value is replaced by setValue in submitOrderResult.
        payPopupWindow = new PayPopupWindow(this, "", this);

        initEvent();
    }

    private void initEvent() {
        confirmOrderBinding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddressSelectActivity.class);

                // Passes the current address id, or an empty string when there is none. The 9001
                // request code is matched in onActivityResult.
                if (mAddressInfo != null && !mAddressInfo.getUserAddressTBID().equals("")) {
                    intent.putExtra("userAddressTBID", mAddressInfo.getUserAddressTBID());
                } else {
                    intent.putExtra("userAddressTBID", "");
                }

                startActivityForResult(intent, 9001);
            }
        });

        // Shown when there is no address; opens the same selector with the same request code as
        // the layout above.
        confirmOrderBinding.layoutAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddressSelectActivity.class);

                if (mAddressInfo != null && !mAddressInfo.getUserAddressTBID().equals("")) {
                    intent.putExtra("userAddressTBID", mAddressInfo.getUserAddressTBID());
                } else {
                    intent.putExtra("userAddressTBID", "");
                }

                startActivityForResult(intent, 9001);
            }
        });

        confirmOrderBinding.noNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the confirmation request with the current address, request info and user
                // id.
                presenter.confirmOrder(mAddressInfo.getUserAddressTBID(), mRequestInfo, userInfo.getUserTBID());
            }
        });

        confirmOrderBinding.tvOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is refused with a toast until an address with a non-empty id is
                // present.
                if (mAddressInfo == null || mAddressInfo.getUserAddressTBID().equals("")) {
                    IToast.show(ConfirmOrderActivity.this, "请添加收货地址");
                }else {
                    presenter.orderSubmit(mAddressInfo.getUserAddressTBID(), mRequestInfo, mOrderRemarkList, userInfo.getUserTBID());
                }
            }
        });

        payPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied in submitOrderResult.
                payPopupWindow.backgroundAlpha(1.0f);
                // Any dismissal not caused by the pay button sends the user to the order list with
                // index 1 and closes this screen.
                if (!isPaySure) {
                    startActivity(new Intent(mContext, OrderListActivity.class)
                            .putExtra("index", 1));
                    finish();
                }
            }
        });
    }

    //请求订单确认信息报错
    public void getConfirmOrderInfoError(String messsage) {
        // The message "9999" swaps the order layout for the no-network layout, which has the
        // reload button; any other message is shown as a toast and the order layout stays visible.
        if (messsage.equals("9999")) {
            confirmOrderBinding.layoutOrderInfo.setVisibility(View.GONE);
            confirmOrderBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
        } else {
            IToast.show(this, messsage);
            confirmOrderBinding.layoutOrderInfo.setVisibility(View.VISIBLE);
            confirmOrderBinding.layoutNoNetwork.setVisibility(View.GONE);
        }
    }

    //显示订单确认信息
    public void setConfirmOrderInfo(ConfirmOrderInfo orderInfo) {
        // Resets to the order layout first, so a successful reload clears the no-network state.
        confirmOrderBinding.layoutOrderInfo.setVisibility(View.VISIBLE);
        confirmOrderBinding.layoutNoNetwork.setVisibility(View.GONE);

        // A null argument keeps the previous order info, request and address.
        if (orderInfo != null) {
            confirmOrderInfo = orderInfo;
            mRequestInfo = confirmOrderInfo.getReqOrder();
            mAddressInfo = confirmOrderInfo.getAddress();
        }

        // An address counts as present only when it is non-null with a non-empty id, the same test
        // the click handlers use.
        if (mAddressInfo != null && !mAddressInfo.getUserAddressTBID().equals("")) {
            confirmOrderBinding.layoutAddress.setVisibility(View.VISIBLE);
            confirmOrderBinding.layoutAddAddress.setVisibility(View.GONE);
            confirmOrderBinding.viewAddress.setBackgroundResource(R.mipmap.icon_address);

            confirmOrderBinding.tvReceiptName.setText("收货人:" + mAddressInfo.getConsigneeName());
            confirmOrderBinding.tvReceiptPhone.setText(mAddressInfo.getMobile());
            confirmOrderBinding.tvReceiptAddress.setText("收货地址:" + mAddressInfo.getProvinceName() + mAddressInfo.getCityName() + mAddressInfo.getAreaName() + mAddressInfo.getStreetName() + mAddressInfo.getAddress());
        } else {
            confirmOrderBinding.layoutAddAddress.setVisibility(View.VISIBLE);
            confirmOrderBinding.layoutAddress.setVisibility(View.GONE);
            confirmOrderBinding.viewAddress.setBackgroundResource(R.mipmap.icon_address_add_line);
        }

        // With no order info at all, only the address part is rendered.
        if (confirmOrderInfo == null) {
            return;
        }

        // The adapter is created once and reset afterwards. A null or empty list leaves whatever
        // the adapter already shows.
        if (confirmOrderInfo.getOrderList() != null && confirmOrderInfo.getOrderList().size() > 0) {
            if (confirmOrderAdapter == null) {
                confirmOrderAdapter = new ConfirmOrderAdapter(this, confirmOrderInfo.getOrderList(), this);
                confirmOrderBinding.rvConfirmOrder.setAdapter(confirmOrderAdapter);
            } else {
                confirmOrderAdapter.resetData(confirmOrderInfo.getOrderList());
            }
        }

        confirmOrderBinding.tvStoreDiscount.setText("店铺优惠: ¥" + confirmOrderInfo.getSUMStorePreferential());
        confirmOrderBinding.tvAmountFreight.setText("运费总计: ¥" + confirmOrderInfo.getSUMExpressFee());
        confirmOrderBinding.tvAmountProducts.setText("货款总计: ¥" + confirmOrderInfo.getSUMProductAmount());
        // The same total fills both the amount and the count views.
        confirmOrderBinding.tvAmount.setText(confirmOrderInfo.getSUMAmount());
        confirmOrderBinding.tvCountValue.setText(confirmOrderInfo.getSUMAmount());
        // For example, 3 products with 10 items in total read "共3种10件含运费".
        confirmOrderBinding.tvProductsNum.setText("共" + confirmOrderInfo.getSUMProductCount() + "种"+ confirmOrderInfo.getSUMProductQuantity() + "件含运费");
    }

    //订单提交成功调起支付
    public void submitOrderResult(ConfirmOrderResult orderResult) {
        mResultInfo = orderResult;
        // Shows the amount actually to be paid, dims the background to 0.5 and anchors the popup
        // at the bottom centre of sv_main.
        payPopupWindow.setValue(mResultInfo.getRealAmount());
        payPopupWindow.backgroundAlpha(0.5f);
        payPopupWindow.showAtLocation((View) findViewById(R.id.sv_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //获取支付参数后调起第三方支付
    public void paySuccess(String payInfo, String payType) {
        // "1001" and "1000" are the codes sent from onClick: "1001" goes to Alipay with the raw
        // string, while for "1000" the string is parsed as JSON for WeChat. Any other code does
        // nothing.
        if (payType.equals("1001")) {
            AlipayApi alipayApi = new AlipayApi(this);
            alipayApi.payV2(mResultInfo.getCombinationCode(), payInfo);
        }

        if (payType.equals("1000")) {
            Gson gson = new Gson();
            WechatPayResultInfo weChatPay = gson.fromJson(payInfo, WechatPayResultInfo.class);
            WxPayApi wxPayApi = new WxPayApi(this);
            wxPayApi.pay(mResultInfo.getCombinationCode(), weChatPay);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the address selector counts. The chosen address replaces
        // the current one, and the confirmation info is requested again for it.
        if (requestCode == 9001 && resultCode == RESULT_OK) {
            //收货地址
            mAddressInfo = (AddressInfo) data.getSerializableExtra("userAddress");
            Log.i("addressTBID", mAddressInfo.getUserAddressTBID());
            presenter.confirmOrder(mAddressInfo.getUserAddressTBID(), mRequestInfo, userInfo.getUserTBID());
        }
    }

    //商品备注修改
    @Override
    public void onOrderRemarkEdit(String orderGuid, String remark) {
        ReqOrderRemark orderRemark = new ReqOrderRemark();
        // Writes the remark into every order with a matching GUID and fills the remark entry from
        // that match.
        for (int i = 0; i < confirmOrderInfo.getOrderList().size(); i++) {
            if (confirmOrderInfo.getOrderList().get(i).getOrderGuid().equals(orderGuid)) {
                confirmOrderInfo.getOrderList().get(i).setRemark(remark);
                orderRemark.setOrderGuid(orderGuid);
                orderRemark.setRemark(remark);
            }
        }

        //备注存储
        if (mOrderRemarkList.size() > 0) {
            // Replaces the first stored entry with the same GUID and returns; otherwise the entry
            // is appended.
            for (int n = 0; n < mOrderRemarkList.size(); n++) {
                if (mOrderRemarkList.get(n).getOrderGuid().equals(orderGuid)) {
                    mOrderRemarkList.set(n, orderRemark);
                    return;
                }
            }
            mOrderRemarkList.add(orderRemark);
        } else {
            mOrderRemarkList.add(orderRemark);
        }

        // Redraws the list so the new remark appears.
        confirmOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                // Set before dismiss so the dismiss listener does not redirect to the order list.
                isPaySure = true;
                payPopupWindow.dismiss();
                // Pay type 0 maps to code "1001" (the Alipay path in paySuccess); any other type
                // maps to "1000" (WeChat).
                if (payPopupWindow.getPayType() == 0) {
                    presenter.payOrderThirdParam(mResultInfo.getCombinationCode(), userInfo.getUserTBID(), "1001");
                } else {
                    presenter.payOrderThirdParam(mResultInfo.getCombinationCode(), userInfo.getUserTBID(), "1000");
                }
                break;
        }
    }
}
