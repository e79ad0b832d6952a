/*
 * Lists one category of the user's orders, fetched with the fixed list code "1000", and routes
 * each row's action button to payment, confirm dialogs, a delivery reminder or the logistics
 * screen. Page one loads when the view is created, on pull-to-refresh and from the reload button.
 * Further pages load when the outer scroll view hits its bottom. Presenter results arrive through
 * setPageListOrder, loadDone, loadFail and paySuccess. All row actions go through the shared
 * orders list and the position saved by OrderQuanbu, which later callbacks read.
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
import com.ellarel.wholesalemarket.ui.personal.orders.component.DaggerOrderFuKuanFragmentComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderFuKuanFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFuKuanFragmentPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户付款界面
 */
public class OrderFuKuanFragment extends V4BaseFragment implements View.OnClickListener,OrderQuanBuAdapter.OrderQuanbu{


    /**
     * Injected by setupActivityComponent. It is used from onCreateView onward, so injection must
     * come first.
     */
    @Inject
    public OrderFuKuanFragmentPresenter presenter;
    private FragmentOrderQuanbuBinding binding;
    private OrderQuanBuAdapter adapter;
    /**
     * A linear manager with vertical scrolling disabled, so that the enclosing NestedScrollView
     * scrolls and drives paging.
     */
    private LinearLayoutManager productmgr;
    private PayPopupWindow payPopupWindow;
    /**
     * Index into orders of the last tapped row. The pay button, the dialog buttons and paySuccess
     * all read it later, so it has to still refer to the same order.
     */
    private int position;
    /**
     * The list the adapter shows: set when the list is rebuilt, later pages are appended to it.
     */
    private List<PageListOrder> orders;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Creates the component from this fragment's module and the app component, then fills the
        // presenter field.
        DaggerOrderFuKuanFragmentComponent
                .builder()
                .orderFuKuanFragmentModule(new OrderFuKuanFragmentModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_order_quanbu,container,false);
        if(userInfo!=null){
            // Loads page one only for a logged-in user; with userInfo null the list stays empty.
            presenter.GetPageListOrder("1000",userInfo.getUserTBID(),true);
        }
        binding.headerRefresh.setResistance(1.7f);//阻力
        binding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);//拉动距离与head高宽比。
        binding.headerRefresh.setDurationToClose(200);//回弹延时
        binding.headerRefresh.setDurationToCloseHeader(1000);//头部关闭延时
        binding.headerRefresh.setPullToRefresh(false);//松开后刷新
        binding.headerRefresh.setKeepHeaderWhenRefresh(true);//刷新时保持头部
        // A refresh is allowed only while the content is at its top (checkContentCanBePulledDown).
        binding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 100 ms, then requests page one with the refresh flag true.
                // setPageListOrder or loadFail closes the header.
                binding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.headerRefresh.autoRefresh();
                        presenter.GetPageListOrder("1000",userInfo.getUserTBID(),true);
                    }
                },100);
            }
        });
        // Turning off the RecyclerView's own vertical scroll leaves scrolling to the outer
        // NestedScrollView.
        productmgr=new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Matches only the bottom-most offset: child height minus viewport height. For
                // example, 3000 px of content in a 2000 px view triggers at scrollY 1000.
                if(scrollY==(v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight())){
                    // All four must hold: an adapter exists, no load is running, the footer is
                    // still shown (loadDone turns it off when paging ends), and the last row is
                    // completely visible.
                    if (adapter != null && !adapter.isLoading() && adapter.isShowFooterView() && productmgr.findLastCompletelyVisibleItemPosition()+1 == adapter.getItemCount()) {
                        // Marks loading first so that further bottom scroll events can't start a
                        // second request before this one answers.
                        adapter.setIsLoading(true);
                        // false requests the next page; setPageListOrder appends it.
                        presenter.GetPageListOrder("1000",userInfo.getUserTBID(),false);
                    }
                }
            }
        });
        // Dismissing the popup brings the window back to full opacity after the 0.5 dimming
        // applied when it was shown.
        payPopupWindow=new PayPopupWindow(getActivity(),"199",this);
        payPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        binding.homeNoNetwork.btnReload.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Re-requests page one so that changes to an order appear, and only when a user is logged in.
     */
    public void setUserCloseOrder()
    {
        if(userInfo!=null){
            presenter.GetPageListOrder("1000",userInfo.getUserTBID(),true);
        }
    }

    /**
     * With the footer hidden, the scroll listener no longer requests pages.
     */
    public void loadDone()
    {
        if(adapter!=null){
            adapter.setIsShowFooterView(false);
        }
    }

    /**
     * Closes the refresh header and clears the loading flag; the list stays unchanged.
     */
    public void loadFail()
    {
        binding.headerRefresh.refreshComplete();
        if(adapter!=null) adapter.setIsLoading(false);
    }

    public void setNonetwork()
    {
        binding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }


    /**
     * A first response or page 1 replaces orders and builds a fresh adapter, or shows the no-data
     * view when the page is null or empty. A later page above 1 goes to adapter.addData. A page
     * below 1 with an adapter already present adds nothing.
     */
    public void setPageListOrder(List<PageListOrder> orders,int nowPage)
    {
        binding.layoutNoNetwork.setVisibility(View.GONE);
        // Assigned before the adapter is created so that the indexes the adapter reports match
        // this list.
        if (adapter == null||nowPage==1) this.orders=orders;
        binding.headerRefresh.refreshComplete();
        if (adapter == null||nowPage==1) {
            if(orders!=null&&orders.size()>0){
                binding.orderQuanbuRecyclerview.setLayoutManager(productmgr);
                adapter=new OrderQuanBuAdapter(getActivity(),orders,this);
                binding.orderQuanbuRecyclerview.setAdapter(adapter);
                binding.orderNoData.setVisibility(View.GONE);
                binding.orderQuanbuRecyclerview.setVisibility(View.VISIBLE);
            }else {
                binding.orderNoData.setVisibility(View.VISIBLE);
                binding.orderQuanbuRecyclerview.setVisibility(View.GONE);
            }
        } else {
            if(nowPage>1){
                adapter.addData(orders);
            }
        }
        // Every path ends with the loading flag cleared so that paging can continue.
        if(adapter!=null) adapter.setIsLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_reload:
                if(userInfo!=null){
                    presenter.GetPageListOrder("1000",userInfo.getUserTBID(),true);
                }
                break;
            case R.id.btn_pay:
                payPopupWindow.dismiss();
                // Pay type 0 maps to "1001" and any other type to "1000". These are the codes
                // paySuccess checks for Alipay and WeChat respectively.
                if(payPopupWindow.getPayType()==0){
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(),orders.get(position).getOrderNumber(),"1001");
                }else {
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(),orders.get(position).getOrderNumber(),"1000");
                }
                break;

        }

    }

    @Override
    public void OrderQuanbu(int position, String value) {
        this.position=position;
        if(value.equals("立即付款")){
            // Shows the order's real amount, dims the window to half and opens the popup at the
            // bottom center over the order list.
            payPopupWindow.setValue(orders.get(position).getRealAmount());
            backgroundAlpha(0.5f);
            payPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.order_quanbu_recyclerview),
                    Gravity.BOTTOM|Gravity.CENTER, 0, 0);
        }else if(value.equals("取消订单")){
            // Types passed to setDialog: 1 close, 2 delete, 3 confirm receipt.
            setDialog("确认取消订单？",1);
        }else if(value.equals("提醒发货")){

            // Sends the reminder directly, with no confirmation.
            presenter.GetDeliveryMessage(userInfo.getUserTBID(),orders.get(position).getOrderTBID());

        }else if(value.equals("确认收货")){
            setDialog("确认收货？",3);
        }else if(value.equals("查看物流")){
            Intent intent=new Intent(getActivity(),LogisticsActivity.class);
            // Passes the order id as the "OrderTBID" extra.
            intent.putExtra("OrderTBID",orders.get(position).getOrderTBID());
            startActivity(intent);
        }else if(value.equals("删除订单")){
            setDialog("确认删除订单？",2);
        }
    }



    /**
     * On OK, calls the presenter for the given type with the order at position at tap time; cancel
     * and unknown types do nothing.
     */
    public void setDialog(String msg,final int type)
    {
        new AlertDialog(getContext()).builder()
                .setTitle(msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(type==1){
                            presenter.GetUserCloseOrder(userInfo.getUserTBID(),orders.get(position).getOrderTBID());
                        }else if(type==2){
                            presenter.GetUserDeleteOrder(userInfo.getUserTBID(),orders.get(position).getOrderTBID());
                        }else if(type==3){
                            presenter.GetConfirmReceipt(userInfo.getUserTBID(),orders.get(position).getOrderTBID());
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Writes the activity window's alpha: 0.5 while paying, 1 after the popup closes.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Starts the client payment for the order at position. "1001" passes resultInfo as-is to
     * AlipayApi.payV2, "1000" parses it into WechatPayResultInfo for WxPayApi.pay, and other codes
     * are ignored.
     */
    public void paySuccess(String resultInfo,String payType)
    {
        Log.i("resultInfo",resultInfo);
        if(payType.equals("1001")){
            AlipayApi aliPay =new AlipayApi(getActivity());
            aliPay.payV2(orders.get(position).getOrderNumber(),resultInfo);
        }
        if(payType.equals("1000")){
            Gson gson = new Gson();
            WechatPayResultInfo weChatPay = gson.fromJson(resultInfo,WechatPayResultInfo.class);
            WxPayApi wxPayApi = new WxPayApi(getContext());
            wxPayApi.pay(orders.get(position).getOrderNumber(),weChatPay);

        }
    }
}
