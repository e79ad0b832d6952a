/*
 * Shows the user's full order list, fed page by page from the presenter. Page one is requested at
 * creation and on pull-to-refresh; setPageListOrder rebuilds the adapter for page one and appends
 * later pages. Reaching the bottom of the outer scroll view requests the next page. Row buttons
 * report through OrderQuanbu, which stores the tapped position; the confirmation dialog, the pay
 * button and paySuccess all read that position. Payment takes two steps: onClick asks the
 * presenter for third-party parameters under code 1001 or 1000, and paySuccess hands them to
 * Alipay or WeChat Pay.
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
import com.ellarel.wholesalemarket.ui.personal.orders.component.DaggerOrderQuanBuFragmentComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderQuanBuFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderQuanBuFragmentPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class OrderQuanBuFragment extends V4BaseFragment implements View.OnClickListener, OrderQuanBuAdapter.OrderQuanbu {
    public FragmentOrderQuanbuBinding binding;
    @Inject
    public OrderQuanBuFragmentPresenter presenter;
    private LinearLayoutManager productmgr;
    private OrderQuanBuAdapter adapter;
    private List<PageListOrder> orders;
    //支付弹出框
    private PayPopupWindow payPopupWindow;
    /**
     * Row index from the latest OrderQuanbu callback; indexes orders for every later dialog,
     * payment and payment-result action.
     */
    private int position;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this fragment and fills presenter, which the
        // rest of the class uses.
        DaggerOrderQuanBuFragmentComponent.builder()
                .orderQuanBuFragmentModule(new OrderQuanBuFragmentModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_quanbu, container, false);
        // The true flag is used for every first-page load and refresh; false is used only for the
        // next-page request in the scroll listener.
        if (userInfo != null) {
            presenter.GetPageListOrder("", userInfo.getUserTBID(), true);
        }
        // Refresh fires once the pull reaches 1.2 times the header height against 1.7 resistance,
        // and the header stays shown while loading.
        binding.headerRefresh.setResistance(1.7f);
        binding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.headerRefresh.setDurationToClose(200);
        binding.headerRefresh.setDurationToCloseHeader(1000);
        binding.headerRefresh.setPullToRefresh(false);
        binding.headerRefresh.setKeepHeaderWhenRefresh(true);
        binding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads page one after a 100 ms post; refreshComplete in setPageListOrder or
                // loadFail closes the header.
                binding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.headerRefresh.autoRefresh();
                        presenter.GetPageListOrder("", userInfo.getUserTBID(), true);
                    }
                }, 100);
            }
        });
        // The RecyclerView does no scrolling of its own; the enclosing NestedScrollView scrolls,
        // and its listener below drives paging.
        productmgr = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        binding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom reached when scrollY equals content height minus viewport height, e.g.
                // 3000 - 1200 = 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Skips while a page is in flight, and after loadDone has hidden the footer.
                    if (adapter != null && !adapter.isLoading() && adapter.isShowFooterView()) {
                        // Requires the last row fully visible, e.g. getItemCount 10 needs last
                        // fully visible index 9.
                        if (productmgr.findLastCompletelyVisibleItemPosition() + 1 == adapter.getItemCount()) {
                            // Set before the request so more bottom scroll events send nothing;
                            // setPageListOrder or loadFail clears it.
                            adapter.setIsLoading(true);
                            presenter.GetPageListOrder("", userInfo.getUserTBID(), false);
                        }
                    }
                }
            }
        });
        // This fragment is the popup's click listener; onClick handles btn_pay by reading the
        // popup's pay type.
        payPopupWindow = new PayPopupWindow(getActivity(), "199", this);
        //弹出框消失监听
        payPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        binding.homeNoNetwork.btnReload.setOnClickListener(this);
        return binding.getRoot();
    }

    public void setUserCloseOrder() {
        if (userInfo != null) {
            presenter.GetPageListOrder("", userInfo.getUserTBID(), true);
        }
    }

    /**
     * 加载完成之后的回调
     */
    public void loadDone() {
        // Also stops paging, since the scroll listener checks isShowFooterView.
        if (adapter != null) {
            adapter.setIsShowFooterView(false);
        }
    }

    /**
     * 请求出错之后的回调
     */
    public void loadFail() {
        // Clears the loading flag so a later scroll to the bottom can retry.
        binding.headerRefresh.refreshComplete();
        if (adapter != null) adapter.setIsLoading(false);
    }

    public void setNonetwork() {
        binding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1, or any page while no adapter exists, replaces the list: a non-empty list gets a new
     * adapter, an empty or null one shows the no-data view. Later pages are appended. E.g. pages
     * 1, 2, 3 give one adapter that grows twice.
     */
    public void setPageListOrder(List<PageListOrder> orders, int nowPage) {
        binding.layoutNoNetwork.setVisibility(View.GONE);
        // Holds the list the adapter shows (addData appends later pages), read by every lookup below.
        if (adapter == null || nowPage == 1) this.orders = orders;
        binding.headerRefresh.refreshComplete();
        // With an adapter, a nowPage of 0 or below changes no data but still ends refresh and
        // loading.
        if (adapter != null && nowPage != 1) {
            if (nowPage > 1) {
                adapter.addData(orders);
            }
        } else {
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
        }
        // Clears the flag set by the scroll listener so the next scroll to the bottom can request
        // again.
        if (adapter != null) adapter.setIsLoading(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reload:
                if (userInfo != null) {
                    presenter.GetPageListOrder("", userInfo.getUserTBID(), true);
                }
                break;
            // Pay type 0 sends code 1001, any other value 1000; paySuccess reads the same code to
            // choose Alipay (1001) or WeChat Pay (1000).
            case R.id.btn_pay:
                //判断是不是支付宝支付
                payPopupWindow.dismiss();
                if (payPopupWindow.getPayType() == 0) {
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(), orders.get(position).getOrderNumber(), "1001");
                } else {
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(), orders.get(position).getOrderNumber(), "1000");
                }
                break;
        }
    }

    /**
     * Stores position first, then dispatches on the button label. Cancel, delete and
     * confirm-receipt open a dialog as types 1, 2 and 3. Remind-shipment calls the presenter
     * directly, view-logistics opens LogisticsActivity, and unmatched labels do nothing.
     */
    @Override
    public void OrderQuanbu(int position, String name) {
        this.position = position;
        if (name.equals("立即付款")) {
            //设置背景颜色变暗
            payPopupWindow.setValue(orders.get(position).getRealAmount());
            // Dims the window while the popup is open; the dismiss listener restores 1.0.
            backgroundAlpha(0.5f);
            payPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.order_quanbu_recyclerview),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
     * On confirm, type 1 closes the order, 2 deletes it and 3 confirms receipt; other values and
     * the negative button make no call.
     */
    public void setDialog(String title, int type) {
        new AlertDialog(getContext()).builder().setTitle(title).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    //调用取消接口
                    presenter.GetUserCloseOrder(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
                } else if (type == 2) {
                    presenter.GetUserDeleteOrder(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
                } else if (type == 3) {
                    presenter.GetConfirmReceipt(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
                }
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    //设置屏幕背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, so 0.5 dims everything behind the popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * payType must be the code sent from onClick, and position must still point at the order being
     * paid. For 1001 the raw string goes to Alipay; for 1000 it is parsed as JSON into
     * WechatPayResultInfo; any other code does nothing.
     */
    public void paySuccess(String payInfo, String payType) {
        Log.i("resultInfo", payInfo);
        //判断是不是支付宝支付
        if (payType.equals("1001")) {
            AlipayApi alipayApi = new AlipayApi(getActivity());
            alipayApi.payV2(orders.get(position).getOrderNumber(), payInfo);
        }
        //判断是不是微信支付
        if (payType.equals("1000")) {
            Gson gson = new Gson();
            WechatPayResultInfo weChatPay = gson.fromJson(payInfo, WechatPayResultInfo.class);
            WxPayApi wxPayApi = new WxPayApi(getContext());
            wxPayApi.pay(orders.get(position).getOrderNumber(), weChatPay);
        }
    }
}
