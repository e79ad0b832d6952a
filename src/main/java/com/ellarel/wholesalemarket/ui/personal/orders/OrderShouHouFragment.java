/*
 * Shows a pull-to-refresh, page-by-page list of refund records and lets the user open one record
 * or delete it through the presenter after a confirm dialog. The injected presenter does the
 * fetching: onCreateView, a pull refresh, the reload button and setUserCloseOrder ask it for the
 * list with true, while the scroll listener asks with false once the last row is fully on screen.
 * Results come in through setPageListOrderRefund, loadDone, loadFail and setNonetwork, which swap
 * views and update the adapter's loading and footer flags. The refunds field and the adapter's row
 * positions must stay in step, because taps and the dialog look rows up by position.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.FragmentOrderQuanbuBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrderRefund;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.V4BaseFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.OrderShouHouAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.component.DaggerOrderShouHouFragmentComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHouFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHouFragmentPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

/**
 * Receives row-button taps through the adapter's OrderShouHou callback and the reload button's
 * clicks through onClick.
 */
public class OrderShouHouFragment extends V4BaseFragment implements OrderShouHouAdapter.OrderShouHou, View.OnClickListener {
    /**
     * Must be injected before onCreateView runs, since that method calls it at once whenever
     * userInfo is set.
     */
    @Inject
    public OrderShouHouFragmentPresenter presenter;

    /**
     * Null until a first non-empty page arrives; each null check on it below covers the time
     * before that.
     */
    private OrderShouHouAdapter adapter;

    private FragmentOrderQuanbuBinding binding;

    /**
     * Created in onCreateView and set again on every rebuilt adapter.
     */
    private LinearLayoutManager productmgr;

    /**
     * Holds the list the adapter shows (later pages are appended to it). Row positions from the
     * adapter are looked up in this list.
     */
    private List<PageListOrderRefund> refunds;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from a module holding this fragment plus the app component, then
        // fills the presenter field.
        DaggerOrderShouHouFragmentComponent.builder().orderShouHouFragmentModule(new OrderShouHouFragmentModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the root returned at the end is what the
        // fragment shows.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_quanbu, container, false);

        // userInfo comes from the base class; when it is null no request is sent here and the
        // layout stays as inflated.
        if (userInfo != null) {
            //请求退售后订单列表
            presenter.GetPageListOrderRefund(userInfo.getUserTBID(), true);
        }

        // A resistance of 1.7 makes the header move slower than the finger, and a ratio of 1.2
        // means the pull must reach 1.2 times the header height to count.
        binding.headerRefresh.setResistance(1.7f);
        binding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.headerRefresh.setDurationToClose(200);
        binding.headerRefresh.setDurationToCloseHeader(1000);
        // With false the refresh starts on release past that point, not as soon as it is reached;
        // the header then stays up until refreshComplete.
        binding.headerRefresh.setPullToRefresh(false);
        binding.headerRefresh.setKeepHeaderWhenRefresh(true);
        binding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 100 ms, then runs autoRefresh and the first-page request; refreshComplete
                // in setPageListOrderRefund or loadFail closes the header.
                binding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.headerRefresh.autoRefresh();
                        //请求退售后订单列表
                        presenter.GetPageListOrderRefund(userInfo.getUserTBID(), true);
                    }
                }, 100);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only while the content cannot scroll any further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        binding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // to the bottom of scrollView
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (adapter != null && !adapter.isLoading() && adapter.isShowFooterView()) {
                        // With 10 items and the last one fully shown, index 9 plus 1 equals 10, so
                        // the next page is requested.
                        if ((productmgr.findLastCompletelyVisibleItemPosition() + 1) == adapter.getItemCount()) {
                            // Set before the request so repeated bottom callbacks don't send
                            // duplicate page loads. setPageListOrderRefund clears it.
                            adapter.setIsLoading(true);
                            //请求退售后订单列表
                            presenter.GetPageListOrderRefund(userInfo.getUserTBID(), false);
                        }
                    }
                }
            }
        });

        // Vertical scrolling is turned off so the enclosing NestedScrollView moves the list, which
        // is why bottom detection lives in its scroll listener.
        productmgr = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Reload in the no-network layout is handled by onClick.
        binding.homeNoNetwork.btnReload.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Sends the same list request with true as the reload button does.
     */
    public void setUserCloseOrder() {
        if (userInfo != null) {
            //请求退售后订单列表
            presenter.GetPageListOrderRefund(userInfo.getUserTBID(), true);
        }
    }

    /**
     * Hiding the footer also stops page loads for this adapter, since the scroll listener requires
     * isShowFooterView.
     */
    public void loadDone() {
        if (adapter != null) {
            adapter.setIsShowFooterView(false);
        }
    }

    /**
     * Ends the header animation and clears the loading flag. The list keeps its current contents.
     */
    public void loadFail() {
        binding.headerRefresh.refreshComplete();
        if (adapter != null) adapter.setIsLoading(false);
    }

    /**
     * Only shows the overlay; setPageListOrderRefund hides it again on the next result.
     */
    public void setNonetwork() {
        binding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1, or no adapter yet, rebuilds the adapter. An empty or null first page shows the
     * no-data view instead. Pages above 1 are appended. Any other nowPage with an existing adapter
     * appends nothing.
     */
    public void setPageListOrderRefund(List<PageListOrderRefund> refunds, int nowPage) {
        if (adapter == null || nowPage == 1) this.refunds = refunds;
        // The overlay and header are cleared before branching, so any result, even an empty page,
        // turns both off.
        binding.layoutNoNetwork.setVisibility(View.GONE);
        binding.headerRefresh.refreshComplete();
        if (adapter == null || nowPage == 1) {
            if (refunds != null && refunds.size() > 0) {
                adapter = new OrderShouHouAdapter(getActivity(), refunds, this);
                binding.orderQuanbuRecyclerview.setLayoutManager(productmgr);
                binding.orderQuanbuRecyclerview.setAdapter(adapter);
                binding.orderNoData.setVisibility(View.GONE);
                binding.orderQuanbuRecyclerview.setVisibility(View.VISIBLE);
            } else {
                binding.orderNoData.setVisibility(View.VISIBLE);
                binding.orderQuanbuRecyclerview.setVisibility(View.GONE);
            }

        } else if (nowPage > 1) {
            adapter.addData(refunds);
        }
        // Cleared after whichever branch ran, so the next scroll to the bottom may request more.
        if (adapter != null) adapter.setIsLoading(false);
    }

    @Override
    public void OrderShouHou(int position, String name) {
        // The label string from the adapter picks the action; a label matching neither branch does
        // nothing.
        if (name.equals("查看详情")) {
            Intent intent = new Intent(getActivity(), RefundDetailsActivity.class);
            // position indexes refunds, so it must follow the adapter's row order.
            intent.putExtra("orderItemRefundTBID", refunds.get(position).getOrderItemRefundTBID());
            startActivity(intent);
        } else if (name.equals("取消申请")) {
            setDialog("确认撤销订单？", position);
        }
    }

    /**
     * position is captured by the confirm listener, which sends GetDelRefund with that row's
     * refund ID; the negative button's listener does nothing.
     */
    public void setDialog(String title, final int position) {
        new AlertDialog(getContext()).builder().setTitle(title)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.GetDelRefund(refunds.get(position).getOrderItemRefundTBID());
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).show();
    }

    @Override
    public void onClick(View view) {
        // Only btn_reload is handled; it repeats the first-page request when userInfo is set.
        switch (view.getId()) {
            case R.id.btn_reload:
                if (userInfo != null) {
                    //请求退售后订单列表
                    presenter.GetPageListOrderRefund(userInfo.getUserTBID(), true);
                }
                break;
            default:
                break;
        }
    }
}
