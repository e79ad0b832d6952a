/*
 * Lists the stores the user follows with pull-to-refresh and paging, and lets the user open a shop
 * or unfollow it. The header handler and onResume trigger followPresenter with true. Scrolling to
 * the last fully visible row requests more with false. Results arrive through setFollowList,
 * loadDone, setNoNetWork or setOverRefresh, and the adapter's loading and footer flags gate
 * paging. Unfollowing asks for confirmation, calls the presenter, and getCancelFollow then updates
 * the list and the empty-state views.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityFollowBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.information.adapter.MyFollowSupplierAdapter;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerFollowComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.FollowModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.FollowPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class FollowActivity extends BaseActivity implements MyFollowSupplierAdapter.OnGoInShopClickListener {
    /**
     * Stays empty if BaseActivity provides no userInfo at creation; it is sent with every
     * presenter request.
     */
    private String userId = "";
    private ActivityFollowBinding activityFollowBinding;
    private MyFollowSupplierAdapter myFollowSupplierAdapter;
    /**
     * Holds the list object passed to the adapter with page 1; shop clicks and unfollows index
     * into it.
     */
    private List<PublicListInfo> myFollowList;
    private LinearLayoutManager linearLayoutManager;
    @Inject
    public FollowPresenter followPresenter;
    private String focusTBID;
    private String storeTBID;
    private String productTBID;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills followPresenter, which the refresh, paging and unfollow paths all use.
        DaggerFollowComponent.builder().appComponent(appComponent).followModule(new FollowModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFollowBinding = DataBindingUtil.setContentView(this, R.layout.activity_follow);
        setActionBarStyle(getString(R.string.personal_my_attention), true);
        if (userInfo != null) {
            userId = userInfo.getUserTBID();
        }

        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including right after onCreate, alongside the
        // call posted in initView.
        activityFollowBinding.headerRefresh.autoRefresh();
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        activityFollowBinding.rvMyFollow.setLayoutManager(linearLayoutManager);
        activityFollowBinding.headerRefresh.disableWhenHorizontalMove(true);
        activityFollowBinding.rvMyFollow.setNestedScrollingEnabled(false);
        // Finger travel is divided by 1.7, and a refresh needs a pull of 1.2 header heights; e.g.
        // a 100 px header fires at 120 px, about 204 px of finger movement.
        activityFollowBinding.headerRefresh.setResistance(1.7f);
        activityFollowBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        activityFollowBinding.headerRefresh.setDurationToClose(200);
        activityFollowBinding.headerRefresh.setDurationToCloseHeader(1000);
        // The refresh starts on release rather than when the threshold is crossed, and the header
        // stays open until refreshComplete.
        activityFollowBinding.headerRefresh.setPullToRefresh(false);
        activityFollowBinding.headerRefresh.setKeepHeaderWhenRefresh(true);
        activityFollowBinding.headerRefresh.postDelayed(new Runnable() {

            @Override
            public void run() {
                activityFollowBinding.headerRefresh.autoRefresh();
            }
        }, 100);

    }

    private void initEvent() {
        activityFollowBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is at its top, so a downward drag
                // mid-list scrolls instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 1000 ms after the header opens before asking for data; true marks a
                // refresh, while the scroll listener passes false.
                activityFollowBinding.headerRefresh.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        activityFollowBinding.headerRefresh.autoRefresh();
                        followPresenter.getUserAttention(userId, true);
                    }
                }, 1000);

            }
        });

        activityFollowBinding.rvMyFollow.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newSate) {
                super.onScrollStateChanged(recyclerView, newSate);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一项完全可见时加载下一页
                if (!myFollowSupplierAdapter.isLoading() && myFollowSupplierAdapter.isShowFooterView() && linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == myFollowSupplierAdapter.getItemCount()) {
                    myFollowSupplierAdapter.setIsLoading(true);// 保证在滑动底部时数据只加载一次
                    // setFollowList is the only place the loading flag is cleared, so extra scroll
                    // events do nothing until it runs.
                    followPresenter.getUserAttention(userId, false);
                }
            }
        });

        activityFollowBinding.viewNoNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityFollowBinding.headerRefresh.autoRefresh();
            }
        });
    }


    /**
     * Rebuilds the adapter for page 1 or when none exists yet, choosing between the list and the
     * no-data view. Later non-null pages are appended. An empty first page keeps any existing
     * adapter and shows the no-data layout.
     */
    public void setFollowList(List<PublicListInfo> list, int nowPage) {
        activityFollowBinding.headerRefresh.refreshComplete();
        if (myFollowSupplierAdapter == null || nowPage == 1) {
            if (list != null && list.size() > 0) {
                activityFollowBinding.rvMyFollow.setVisibility(View.VISIBLE);
                activityFollowBinding.llMyFollowNoData.setVisibility(View.GONE);
                activityFollowBinding.llMyFollowNoNetwork.setVisibility(View.GONE);

                myFollowList = list;
                // The literal "follow" is passed through to the adapter's constructor.
                myFollowSupplierAdapter = new MyFollowSupplierAdapter(this, list, "follow", this);
                activityFollowBinding.rvMyFollow.setAdapter(myFollowSupplierAdapter);
            } else {
                activityFollowBinding.rvMyFollow.setVisibility(View.GONE);
                activityFollowBinding.llMyFollowNoData.setVisibility(View.VISIBLE);
                activityFollowBinding.llMyFollowNoNetwork.setVisibility(View.GONE);
            }
        } else if (nowPage > 1 && list != null) {
            myFollowSupplierAdapter.addData(list);
        }
        // Clearing the loading flag re-enables paging; the redraw also covers appended pages.
        if (myFollowSupplierAdapter != null) {
            myFollowSupplierAdapter.setIsLoading(false);
            myFollowSupplierAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isCancel is matched as text: "true" drops entries with the given UserAttentionTBID and
     * rechecks the empty state, "false" only shows a failure toast, and other values do nothing.
     */
    public void getCancelFollow(String isCancel, String UserAttentionTBID) {
        if (isCancel.equals("true")) {
            IToast.show(mContext, "取消成功");

            for (int i = 0; i < myFollowList.size(); i++) {
                if (myFollowList.get(i).getUserAttentionTBID().equals(UserAttentionTBID)) {
                    myFollowList.remove(i);
                    myFollowSupplierAdapter.notifyDataSetChanged();
                }
            }
            if (myFollowList != null && myFollowList.size() > 0) {
                activityFollowBinding.rvMyFollow.setVisibility(View.VISIBLE);
                activityFollowBinding.llMyFollowNoData.setVisibility(View.GONE);
                activityFollowBinding.llMyFollowNoNetwork.setVisibility(View.GONE);
            } else {
                activityFollowBinding.rvMyFollow.setVisibility(View.GONE);
                activityFollowBinding.llMyFollowNoData.setVisibility(View.VISIBLE);
                activityFollowBinding.llMyFollowNoNetwork.setVisibility(View.GONE);
            }

        } else if (isCancel.equals("false")) {
            IToast.show(mContext, "取消失败");
        }

    }

    /**
     * Hiding the footer ends paging, because the scroll listener checks isShowFooterView().
     */
    public void loadDone() {
        if (myFollowSupplierAdapter != null) {
            myFollowSupplierAdapter.setIsShowFooterView(false);
        }
    }

    /**
     * The reload button in viewNoNetwork restarts loading through autoRefresh.
     */
    public void setNoNetWork() {
        activityFollowBinding.rvMyFollow.setVisibility(View.GONE);
        activityFollowBinding.llMyFollowNoData.setVisibility(View.GONE);
        activityFollowBinding.llMyFollowNoNetwork.setVisibility(View.VISIBLE);
    }

    public void setOverRefresh() {
        activityFollowBinding.headerRefresh.refreshComplete();
    }

    @Override
    public void onGoInShopListener(int position) {
        // The store id is read by position and sent to ShopDetailsActivity under the "StoreTBID"
        // extra.
        PublicListInfo myFollowInfo = myFollowList.get(position);
        storeTBID = myFollowInfo.getStoreTBID();
        startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("StoreTBID", storeTBID));
    }

    @Override
    public void dismissItemClickListener(int position) {
        new AlertDialog(this).builder().setTitle("是否取消关注该商品？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is looked up by position when the user confirms, not when the
                        // dialog opens.
                        PublicListInfo myFollowInfo = myFollowList.get(position);
                        focusTBID = myFollowInfo.getUserAttentionTBID();

                        followPresenter.getDeleteAttention(userId, focusTBID);

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    // The cancel handler has an empty body.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }
}
