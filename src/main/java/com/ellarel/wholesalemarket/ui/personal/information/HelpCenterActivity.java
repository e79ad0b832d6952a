/*
 * Help-center list screen that loads entries into a RecyclerView under a pull-to-refresh header.
 * Opening the screen triggers an automatic refresh, and each refresh start calls the injected
 * presenter with flag true; scrolling to the last item calls it with flag false. Results come back
 * through setHelpCenterList, which rebuilds the adapter for page 1 or appends later pages.
 * loadDone, setNoNetWork and setOverRefresh switch the footer, the empty and no-network panels,
 * and the header. The adapter's loading flag is set before a next-page request and cleared in
 * setHelpCenterList, so a pending request blocks duplicates.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityHelpCenterBinding;
import com.ellarel.wholesalemarket.model.personal.information.HelpCententPublicInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.adapter.HelpCenterPageAdapter;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerHelpCenterComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.HelpCenterModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.HelpCenterPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class HelpCenterActivity extends BaseActivity {

    @Inject
    public HelpCenterPresenter helpCenterPresenter;
    private ActivityHelpCenterBinding activityHelpCenterBinding;
    /**
     * Stays null when userInfo is absent and is passed to the presenter as it is.
     */
    private String userId;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Null until the first non-empty result arrives; later pages append to this same instance.
     */
    private HelpCenterPageAdapter helpCenterPageAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerHelpCenterComponent.builder()
                .appComponent(appComponent)
                .helpCenterModule(new HelpCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHelpCenterBinding = DataBindingUtil.setContentView(this, R.layout.activity_help_center);
        setActionBarStyle("帮助中心", true);
        // userInfo comes from BaseActivity; without it, requests go out with a null userId.
        if (userInfo != null) {
            userId = userInfo.getUserTBID();
        }
        initView();
        initEvent();
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        activityHelpCenterBinding.rvHelpCenter.setLayoutManager(linearLayoutManager);
        // Stops the RecyclerView from taking part in nested scrolling with its parents.
        activityHelpCenterBinding.rvHelpCenter.setNestedScrollingEnabled(false);
        //设置触发刷新距离
        activityHelpCenterBinding.headerRefresh.setResistance(1.7f);
        // With resistance 1.7 the header moves less than the finger, and a refresh fires only once
        // the header is pulled 1.2 times its own height.
        activityHelpCenterBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        // 200 ms to spring back after a release and 1000 ms to close the header after
        // refreshComplete.
        activityHelpCenterBinding.headerRefresh.setDurationToClose(200);
        activityHelpCenterBinding.headerRefresh.setDurationToCloseHeader(1000);
        //设置下拉刷新模式
        activityHelpCenterBinding.headerRefresh.setPullToRefresh(false);
        // Keeps the header showing while a refresh is running, until refreshComplete is called.
        activityHelpCenterBinding.headerRefresh.setKeepHeaderWhenRefresh(true);
        // Starts the first load on its own 100 ms after onCreate, which leads into onRefreshBegin
        // below.
        activityHelpCenterBinding.headerRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityHelpCenterBinding.headerRefresh.autoRefresh();
            }
        }, 100);
    }

    private void initEvent() {

        activityHelpCenterBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 1000 ms, then requests data with flag true; the header stays until
                // setHelpCenterList or setOverRefresh calls refreshComplete.
                activityHelpCenterBinding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityHelpCenterBinding.headerRefresh.autoRefresh();
                        helpCenterPresenter.getHelpCenterList(userId, "1000", true);
                    }
                }, 1000);
            }
        });

        activityHelpCenterBinding.rvHelpCenter.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Asks for more only when no page request is pending and the footer still shows,
                // that is, before loadDone has run.
                if (!helpCenterPageAdapter.isLoading() && helpCenterPageAdapter.isShowFooterView()) {
                    // Fires when the last fully visible row is the final item: with 10 items, the
                    // last visible position 9 gives 9 + 1 == 10.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == helpCenterPageAdapter.getItemCount()) {
                        // Marked before the request so further scroll events do not send the same
                        // page request again.
                        helpCenterPageAdapter.setIsLoading(true);
                        helpCenterPresenter.getHelpCenterList(userId, "1000", false);
                    }
                }
            }
        });

        activityHelpCenterBinding.viewNoNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries through the same refresh path as a pull, so the presenter is called
                // again with flag true.
                activityHelpCenterBinding.headerRefresh.autoRefresh();
            }
        });

    }

    public void setHelpCenterList(List<HelpCententPublicInfo> helpCententPublicInfoList, int nowPage) {
        // Ends the header animation first, for every page, including empty results.
        activityHelpCenterBinding.headerRefresh.refreshComplete();
        // A page-1 result, or any result before an adapter exists, replaces the list or shows the
        // no-data panel; a later page, for example nowPage 2, is appended instead.
        if (helpCenterPageAdapter == null || nowPage == 1) {
            if (helpCententPublicInfoList != null && helpCententPublicInfoList.size() > 0) {
                activityHelpCenterBinding.rvHelpCenter.setVisibility(View.VISIBLE);
                activityHelpCenterBinding.llHelpCenterNoData.setVisibility(View.GONE);
                activityHelpCenterBinding.llHelpCenterNoNetwork.setVisibility(View.GONE);
                helpCenterPageAdapter = new HelpCenterPageAdapter(this, helpCententPublicInfoList);
                activityHelpCenterBinding.rvHelpCenter.setAdapter(helpCenterPageAdapter);
            } else {
                activityHelpCenterBinding.rvHelpCenter.setVisibility(View.GONE);
                activityHelpCenterBinding.llHelpCenterNoData.setVisibility(View.VISIBLE);
                activityHelpCenterBinding.llHelpCenterNoNetwork.setVisibility(View.GONE);
            }
        } else if (nowPage > 1) {
            // Appends to the current adapter rather than replacing it, keeping the scroll
            // position.
            helpCenterPageAdapter.addData(helpCententPublicInfoList);
        }
        // Clears the loading flag so the next scroll to the bottom can ask for another page.
        if (helpCenterPageAdapter != null) {
            helpCenterPageAdapter.setIsLoading(false);
            helpCenterPageAdapter.notifyDataSetChanged();
        }
    }

    public void loadDone() {
        // Hiding the footer makes the onScrolled guard false, so no more pages are requested.
        if (helpCenterPageAdapter != null)
            helpCenterPageAdapter.setIsShowFooterView(false);
    }

    public void setNoNetWork() {
        // Shows only the no-network panel, whose reload button runs autoRefresh.
        activityHelpCenterBinding.rvHelpCenter.setVisibility(View.GONE);
        activityHelpCenterBinding.llHelpCenterNoData.setVisibility(View.GONE);
        activityHelpCenterBinding.llHelpCenterNoNetwork.setVisibility(View.VISIBLE);
    }

    public void setOverRefresh() {
        // Only stops the refresh header; the list and panels keep their current state.
        activityHelpCenterBinding.headerRefresh.refreshComplete();
    }

}
