/*
 * Shows a pull-to-refresh, paged order list and runs each row's actions: pay, cancel, delete,
 * confirm receipt, remind shipping and view logistics. List requests pass "1002" and the user ID,
 * with true from first load, refresh, reload and setUserCloseOrder and false from the
 * bottom-of-scroll listener; results arrive through setPageListOrder, loadDone, loadFail and
 * setNonetwork. A row tap stores its index in position, which the pay button, the dialog's confirm
 * button and paySuccess read later to pick the order. The pay popup dims the window while shown;
 * its dismiss listener restores it.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.FragmentOrderQuanbuBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.model.shopcart.WechatPayResultInfo;
import com.ellarel.wholesalemarket.pay.alipay.AlipayApi;
import com.ellarel.wholesalemarket.pay.wechatpay.WxPayApi;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.V4BaseFragment;
import com.ellarel.wholesalemarket.ui.common.PayPopupWindow;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.OrderQuanBuAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.component.DaggerOrderShouHuoFragmentComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHuoFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHuoFragmentPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

/**
 * Receives row-button taps through OrderQuanbu and clicks on the reload and pay buttons through
 * onClick.
 */
public class OrderShouHuoFragment extends V4BaseFragment implements View.OnClickListener, OrderQuanBuAdapter.OrderQuanbu {

    @Inject
    public OrderShouHuoFragmentPresenter presenter;

    private OrderQuanBuAdapter adapter;

    private FragmentOrderQuanbuBinding binding;

    private LinearLayoutManager productmgr;

    /**
     * Base list for every row lookup by index; replaced only on a first page or while no adapter
     * exists.
     */
    private List<PageListOrder> orders;
    /**
     * Index of the row last passed to OrderQuanbu; each later order lookup in this class reads it
     * at the moment it runs.
     */
    private int position;
    /**
     * Built once in onCreateView and reused for every payment.
     */
    private PayPopupWindow payPopupWindow;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from a module holding this fragment plus the app component, then
        // fills the presenter field.
        DaggerOrderShouHuoFragmentComponent.builder().orderShouHuoFragmentModule(new OrderShouHuoFragmentModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_quanbu, container, false);
        // No request is sent when userInfo, from the base class, is null.
        if (userInfo != null) {
            presenter.GetPageListOrder("1002", userInfo.getUserTBID(), true);
        }

        // header
        binding.headerRefresh.setResistance(1.7f);
        binding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.headerRefresh.setDurationToClose(200);
        binding.headerRefresh.setDurationToCloseHeader(1000);
        binding.headerRefresh.setPullToRefresh(false);
        binding.headerRefresh.setKeepHeaderWhenRefresh(true);
        binding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // After 100 ms, autoRefresh plus the first-page request; setPageListOrder or
                // loadFail closes the header.
                binding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.headerRefresh.autoRefresh();
                        presenter.GetPageListOrder("1002", userInfo.getUserTBID(), true);
                    }
                }, 100);


            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Vertical scrolling is off so the enclosing NestedScrollView moves the list and its
        // listener below sees the bottom.
        productmgr = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // to the bottom of scrollView
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (adapter != null && !adapter.isLoading() && adapter.isShowFooterView()) {
                        // The loading flag set next blocks repeat requests until setPageListOrder
                        // or loadFail clears it.
                        if ((productmgr.findLastCompletelyVisibleItemPosition() + 1) == adapter.getItemCount()) {
                            adapter.setIsLoading(true);
                            presenter.GetPageListOrder("1002", userInfo.getUserTBID(), false);
                        }
                    }
                }
            }
        });

        // This fragment is passed in, and onClick has the btn_pay case for the popup's pay button.
        payPopupWindow = new PayPopupWindow(getActivity(), "199", OrderShouHuoFragment.this);
        payPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 dim set in OrderQuanbu, however the popup is closed.
                backgroundAlpha(1f);
            }
        });

        binding.homeNoNetwork.btnReload.setOnClickListener(this);

        return binding.getRoot();
    }

    public void setUserCloseOrder(){
        if(userInfo != null){
            presenter.GetPageListOrder("1002", userInfo.getUserTBID(), true);
        }
    }

    /**
     * With the footer hidden, the scroll listener sends no more page requests to this adapter.
     */
    public void loadDone() {
        if (adapter != null) {
            adapter.setIsShowFooterView(false);
        }
    }

    /**
     * Leaves the list as it is; only the header animation and the loading flag are reset.
     */
    public void loadFail() {
        binding.headerRefresh.refreshComplete();
        if (adapter != null) adapter.setIsLoading(false);
    }

    public void setNonetwork() {
        binding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    public void setPageListOrder(List<PageListOrder> orders, int nowPage) {
        if (adapter == null || nowPage == 1) this.orders = orders; // addData appends later pages
        // The overlay and header are cleared before branching, so any result turns both off.
        binding.layoutNoNetwork.setVisibility(View.GONE);
        binding.headerRefresh.refreshComplete();
        // Example: page 1 with 8 orders builds a new adapter; page 2 appends through addData; page
        // 1 with none shows orderNoData; nowPage 0 with an adapter changes nothing.
        if (adapter == null || nowPage == 1) {
            if (orders != null && orders.size() > 0) {
                binding.orderQuanbuRecyclerview.setLayoutManager(productmgr);
                adapter = new OrderQuanBuAdapter(getActivity(), orders, this);
                binding.orderQuanbuRecyclerview.setAdapter(adapter);
                binding.orderNoData.setVisibility(View.GONE);
                binding.orderQuanbuRecyclerview.setVisibility(View.VISIBLE);
            } else {
                binding.orderNoData.setVisibility(View.VISIBLE);
                binding.orderQuanbuRecyclerview.setVisibility(View.GONE);
            }

        } else if (nowPage > 1) {
            adapter.addData(orders);
        }
        // Cleared after either branch so the next scroll to the bottom can load more.
        if (adapter != null) adapter.setIsLoading(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reload:
                if (userInfo != null) {
                    presenter.GetPageListOrder("1002", userInfo.getUserTBID(), true);
                }
                break;
            // Closes the popup, which restores the alpha, then asks for payment parameters: pay
            // type 0 sends "1001", which paySuccess routes to Alipay; any other type sends "1000",
            // routed to WeChat Pay.
            case R.id.btn_pay:
                payPopupWindow.dismiss();
                if (payPopupWindow.getPayType() == 0) {
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(), orders.get(position).getOrderNumber(), "1001");
                } else {
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(), orders.get(position).getOrderNumber(), "1000");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void OrderQuanbu(int position, String name) {
        // Saved before branching so the dialog, the pay button and paySuccess all act on this row.
        this.position = position;
        if (name.equals("立即付款")) {
            // The popup shows the order's real amount; the window is dimmed to half before it
            // opens at the bottom centre.
            payPopupWindow.setValue(orders.get(position).getRealAmount());
            backgroundAlpha(0.5f);
            payPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.order_quanbu_recyclerview), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (name.equals("取消订单")) {
            setDialog("确认取消订单？", 1);
        } else if (name.equals("提醒发货")) {
            presenter.GetDeliveryMessage(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
        } else if (name.equals("确认收货")) {
            setDialog("确认收货？", 3);
        } else if (name.equals("查看物流")) {
            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
            intent.putExtra("OrderTBID", orders.get(position).getOrderTBID());
            startActivity(intent);
        } else if (name.equals("删除订单")) {
            setDialog("确认删除订单？", 2);
        }
    }

    /**
     * type picks the call on confirm: 1 closes, 2 deletes, 3 confirms receipt, and any other value
     * does nothing. The order comes from the position field as it stands when confirm is pressed.
     */
    public void setDialog(String title, final int type) {
        new AlertDialog(getContext()).builder().setTitle(title)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(type == 1){
                            presenter.GetUserCloseOrder(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
                        }else if(type == 2){
                            presenter.GetUserDeleteOrder(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
                        }else if(type == 3){
                            presenter.GetConfirmReceipt(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
                        }

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changing the activity window's alpha dims everything behind the popup; 0.5 halves it and
        // 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * payType is the code sent from onClick: "1001" passes payInfo unchanged to AlipayApi.payV2,
     * "1000" parses it as JSON into WechatPayResultInfo for WxPayApi, and any other code starts
     * nothing. Both use the order at position.
     */
    public void paySuccess(String payInfo, String payType) {
        Log.i("resultInfo", payInfo);
        if (payType.equals("1001")) {
            AlipayApi alipayApi = new AlipayApi(getActivity());
            alipayApi.payV2(orders.get(position).getOrderNumber(), payInfo);
        }

        if (payType.equals("1000")) {
            Gson gson = new Gson();
            WechatPayResultInfo weChatPay = gson.fromJson(payInfo, WechatPayResultInfo.class);
            WxPayApi wxPayApi = new WxPayApi(getContext());
            wxPayApi.pay(orders.get(position).getOrderNumber(), weChatPay);
        }
    }


}
