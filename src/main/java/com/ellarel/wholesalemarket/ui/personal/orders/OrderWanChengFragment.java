/*
 * Shows a paged, pull-to-refresh list of orders requested with the argument "1003", and turns row
 * button taps into presenter calls for paying, cancelling, deleting, reminding about delivery and
 * confirming receipt. The injected presenter is asked for data and reports back through
 * setPageListOrder, loadDone, loadFail, setNonetwork and paySuccess. The adapter reports taps
 * through OrderQuanbu, which saves the row index in position. The pay button, the dialog
 * confirmations and paySuccess later read orders at that same index, so position must still point
 * at the tapped order when they run.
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
import com.ellarel.wholesalemarket.ui.personal.orders.component.DaggerOrderWanChengFragmentComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderWanChengFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderWanChengFragmentPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class OrderWanChengFragment extends V4BaseFragment implements View.OnClickListener, OrderQuanBuAdapter.OrderQuanbu {

    private FragmentOrderQuanbuBinding binding;
    private LinearLayoutManager productmgr;
    @Inject
    public OrderWanChengFragmentPresenter presenter;
    private PayPopupWindow payPopupWindow;
    private OrderQuanBuAdapter adapter;
    /**
     * Row index saved by OrderQuanbu and read later by onClick, setDialog and paySuccess; it is
     * never reset, so it always holds the last tapped row.
     */
    private int position;
    private List<PageListOrder> orders;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject presenter field through a module that holds this fragment;
        // onCreateView already calls the presenter, so this must have run by then.
        DaggerOrderWanChengFragmentComponent.builder()
                .orderWanChengFragmentModule(new OrderWanChengFragmentModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_quanbu, container, false);
        // The first load runs only when a user is known; true is also passed by refresh and
        // reload, while scroll-to-bottom paging passes false.
        if(userInfo!=null){
            presenter.GetPageListOrder("1003",userInfo.getUserTBID(),true);
        }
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
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 100 ms after the pull before requesting; autoRefresh keeps the header
                // shown, and refreshComplete in setPageListOrder or loadFail closes it.
                binding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.headerRefresh.autoRefresh();
                        presenter.GetPageListOrder("1003",userInfo.getUserTBID(),true);
                    }
                }, 100);

            }
        });
        // Vertical scrolling is turned off so the surrounding NestedScrollView does all the
        // scrolling, which is why paging is detected on that view instead of on the RecyclerView.
        productmgr = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only at the exact bottom: with a 3000 px child in a 1200 px viewport, it
                // fires at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Requests the next page only when no request is in flight, the footer still
                    // shows (loadDone hides it) and the last item is fully visible, e.g. index 9 +
                    // 1 equals 10 items; setIsLoading(true) blocks repeat requests until
                    // setPageListOrder or loadFail clears it.
                    if (adapter != null && !adapter.isLoading() && adapter.isShowFooterView() && productmgr.findLastCompletelyVisibleItemPosition() + 1 == adapter.getItemCount()) {
                        adapter.setIsLoading(true);
                        presenter.GetPageListOrder("1003",userInfo.getUserTBID(),false);
                    }
                }
            }
        });
        // The pay sheet is built once and reused; its pay button is handled by this fragment's
        // onClick.
        payPopupWindow = new PayPopupWindow(getActivity(), "199", this);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        payPopupWindow.setOnDismissListener(new poponDismissListener());
        binding.homeNoNetwork.btnReload.setOnClickListener(this);
        return binding.getRoot();
    }
    public void setUserCloseOrder(){
        // Reloads with the same arguments as the first load, but only when a user is known.
        if(userInfo!=null){
            presenter.GetPageListOrder("1003",userInfo.getUserTBID(),true);
        }
    }

    /**
     * 没有更多的数据
     */
    public void loadDone(){
        if(adapter != null){
            adapter.setIsShowFooterView(false);
        }
    }
    /**
     * 数据请求失败
     */
    public void loadFail() {
        binding.headerRefresh.refreshComplete();
        if (adapter != null) adapter.setIsLoading(false);
    }
    public  void setNonetwork(){
        binding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * orders is the list the adapter shows (later pages are appended to it), and the row
     * actions index it by adapter position.
     */
    public void setPageListOrder(List<PageListOrder> orders,int nowPage) {
        // Only the very first result or a first page replaces the list reference; later pages keep
        // it, and the adapter appends to it.
        if (adapter == null || nowPage==1) this.orders=orders;
        binding.layoutNoNetwork.setVisibility(View.GONE);
        binding.headerRefresh.refreshComplete();
        if (adapter == null || nowPage==1) {
            // A null or empty first page shows the no-data view instead of the list and leaves any
            // existing adapter in place.
            if(orders!=null && orders.size()>0) {
                binding.orderQuanbuRecyclerview.setLayoutManager(productmgr);
                adapter = new OrderQuanBuAdapter(getActivity(), orders,this);
                binding.orderQuanbuRecyclerview.setAdapter(adapter);
                binding.orderNoData.setVisibility(View.GONE);
                binding.orderQuanbuRecyclerview.setVisibility(View.VISIBLE);
            }else {
                binding.orderNoData.setVisibility(View.VISIBLE);
                binding.orderQuanbuRecyclerview.setVisibility(View.GONE);
            }
        } else {
            // With an adapter present and a later page, e.g. nowPage 2, the rows are appended;
            // nowPage 0 or below changes nothing here.
            if (nowPage>1) {
                adapter.addData(orders);
            }
        }
        if (adapter != null) adapter.setIsLoading(false);


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reload:
                if(userInfo!=null){
                    presenter.GetPageListOrder("1003",userInfo.getUserTBID(),true);
                }
                break;
            //支付
            case R.id.btn_pay:
                // Pay type 0 sends "1001" and any other type sends "1000"; paySuccess then hands
                // "1001" to AlipayApi and "1000" to WxPayApi.
                payPopupWindow.dismiss();
                if(payPopupWindow.getPayType()==0){
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(),orders.get(position).getOrderNumber(), "1001");
                }else {
                    presenter.GetpayOrderThirdParam(userInfo.getUserTBID(),orders.get(position).getOrderNumber(), "1000");

                }
                break;
            default:
                break;
        }
    }
    @Override
    public void OrderQuanbu(int position, String name) {
        this.position=position;
        // Matches the button label text sent by the adapter, and a label not listed here is
        // ignored. Pay now opens the sheet with the row's real amount and dims the window to half
        // alpha.
        if(name.equals("立即付款")){
            payPopupWindow.setValue(orders.get(position).getRealAmount());
            backgroundAlpha(0.5f);
            payPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.order_quanbu_recyclerview), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }else if(name.equals("取消订单")){
            setDialog("确认取消订单？", 1);

        }else if(name.equals("提醒发货")){
            presenter.GetDeliveryMessage(userInfo.getUserTBID(),orders.get(position).getOrderTBID());
        }else if(name.equals("确认收货")){
            setDialog("确认收货？", 3);

        }else if(name.equals("查看物流")){
            Intent intent = new Intent(getActivity(), LogisticsActivity.class);
            intent.putExtra("OrderTBID",orders.get(position).getOrderTBID());
            startActivity(intent);
        }else if(name.equals("删除订单")){
            setDialog("确认删除订单？", 2);
        }

    }
    /**
     * type chooses the confirmed action for the order at position: 1 closes it, 2 deletes it and 3
     * confirms receipt. Cancel only dismisses the dialog.
     */
    public void setDialog(String title, final int type) {
        new AlertDialog(getContext()).builder()
                .setTitle(title)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(type==1){
                            presenter.GetUserCloseOrder(userInfo.getUserTBID(), orders.get(position).getOrderTBID());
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
     * Restores full window alpha whenever the pay sheet closes, undoing the 0.5 dim set in
     * OrderQuanbu.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * Starts the client payment for the order at position. For "1001", payInfo goes straight to
     * AlipayApi; for "1000", it is first parsed from JSON into WechatPayResultInfo for WxPayApi.
     * Any other type does nothing.
     */
    public  void paySuccess(String payInfo,String payType){
        Log.i("resultInfo", payInfo);
        if(payType.equals("1001")){
            AlipayApi alipayApi=new AlipayApi(getActivity());
            alipayApi.payV2(orders.get(position).getOrderNumber(),payInfo);
        }
        if(payType.equals("1000")){
            Gson gson=new Gson();
            WechatPayResultInfo weChatPay=gson.fromJson(payInfo,WechatPayResultInfo.class);
            WxPayApi WxPayApi=new WxPayApi(getContext());
            WxPayApi.pay(orders.get(position).getOrderNumber(),weChatPay);
        }
    }
}
