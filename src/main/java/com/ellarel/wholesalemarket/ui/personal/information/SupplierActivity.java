/*
 * Shows the user's followed suppliers in a pull-to-refresh list, loads further pages as the list
 * scrolls, and lets each row open its shop or be removed after a confirm dialog. Dagger supplies a
 * SupplierPresenter, with this activity handed to SupplierModule. Requests go out through that
 * presenter with userId. Results come back through the public methods setFollowList,
 * getDeleteSupplier, loadDone, setNoNetWork and setOverRefresh. Those methods switch between the
 * list, the no-data panel and the no-network panel, and update the shared list and adapter.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivitySupplierBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.information.adapter.MyFollowSupplierAdapter;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerSupplierComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.SupplierModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SupplierPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class SupplierActivity extends BaseActivity implements MyFollowSupplierAdapter.OnGoInShopClickListener {

    /**
     * Filled in by the injector that setupActivityComponent builds.
     */
    @Inject
    public SupplierPresenter supplierPresenter;//MVP逻辑处理

    /**
     * Set from the page-1 list that the adapter is built with, and null until a non-empty first
     * page arrives. The row callbacks use adapter positions directly as indexes into it.
     */
    private List<PublicListInfo> mySupplierList;
    private MyFollowSupplierAdapter myFollowSupplierAdapter;
    private ActivitySupplierBinding activitySupplierBinding;//视图和数据的绑定
    private LinearLayoutManager linearLayoutManager;
    /**
     * Keeps its empty default when userInfo is null in onCreate, and is passed unchanged to every
     * presenter call.
     */
    private String userId = "";
    private String focusTBID = null;
    private String storeTBID = null;
    private String productTBID = null;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide one plus a SupplierModule that holds this
        // activity, then injects supplierPresenter.
        DaggerSupplierComponent.builder()
                .appComponent(appComponent)
                .supplierModule(new SupplierModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initEvent, because both reach every view
        // through it.
        activitySupplierBinding = DataBindingUtil.setContentView(this, R.layout.activity_supplier);
        setActionBarStyle(getString(R.string.personal_my_supplier), true);
        // userInfo comes from BaseActivity; if it is null, userId stays empty.
        if(userInfo!=null)
        {
            userId = userInfo.getUserTBID();
        }
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the refresh header each time the activity comes back to the front, so the list
        // reloads after returning from, for example, the shop page.
        activitySupplierBinding.headerRefresh.autoRefresh();
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        activitySupplierBinding.rvMySupplier.setLayoutManager(linearLayoutManager);
        activitySupplierBinding.headerRefresh.disableWhenHorizontalMove(true);//解决横向滑动冲突
        activitySupplierBinding.rvMySupplier.setNestedScrollingEnabled(false);//解决二次滑动问题
        // With resistance 1.7 the header moves the finger distance divided by 1.7. A 204 px drag
        // moves it 120 px, and refresh fires once the pull reaches 1.2 times the header height.
        activitySupplierBinding.headerRefresh.setResistance(1.7f);
        activitySupplierBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        // The content closes in 200 ms and the header in 1000 ms.
        activitySupplierBinding.headerRefresh.setDurationToClose(200);
        activitySupplierBinding.headerRefresh.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, refresh fires on release rather than while pulling, and the
        // next line keeps the header shown while loading.
        activitySupplierBinding.headerRefresh.setPullToRefresh(false);
        activitySupplierBinding.headerRefresh.setKeepHeaderWhenRefresh(true);
        // Starts a first refresh 100 ms after setup, posted through the refresh view's message
        // queue.
        activitySupplierBinding.headerRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                activitySupplierBinding.headerRefresh.autoRefresh();
            }
        }, 100);
    }

    private void initEvent() {
        //下拉刷新处理
        activitySupplierBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the list is already at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The request goes out 1000 ms after the pull begins. It passes true, unlike the
                // paging call below, which passes false.
                activitySupplierBinding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activitySupplierBinding.headerRefresh.autoRefresh();
                        supplierPresenter.getMyMerchantInfo(userId, true);
                    }
                }, 1000);
            }
        });

        activitySupplierBinding.rvMySupplier.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Asks for the next page only when no request is in flight and the footer is still
                // shown. loadDone hides the footer, which ends paging.
                if (!myFollowSupplierAdapter.isLoading() && myFollowSupplierAdapter.isShowFooterView()) {
                    // Fires when the last adapter position is fully visible. For example, with
                    // getItemCount 11 it fires once the last completely visible index is 10.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == myFollowSupplierAdapter.getItemCount()) {
                        // Set before the request so further scroll events do not send duplicates;
                        // setFollowList clears it again.
                        myFollowSupplierAdapter.setIsLoading(true);
                        supplierPresenter.getMyMerchantInfo(userId, false);
                    }
                }
            }
        });

        //断网处理
        activitySupplierBinding.viewNoNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload button reuses the pull-to-refresh path, which sends the request from
                // onRefreshBegin.
                activitySupplierBinding.headerRefresh.autoRefresh();
            }
        });
    }

    /**
     * If nowPage is 1, or no adapter exists yet, the list is rebuilt: a non-empty list gets a new
     * adapter and is shown, and an empty or null one shows the no-data panel. Later pages are
     * appended to the adapter, and a null later page adds nothing.
     */
    public void setFollowList(List<PublicListInfo> list, int nowPage) {
        activitySupplierBinding.headerRefresh.refreshComplete();//刷新成功
        if (myFollowSupplierAdapter == null || nowPage == 1) {
            if (list != null && list.size() > 0) {
                activitySupplierBinding.rvMySupplier.setVisibility(View.VISIBLE);
                activitySupplierBinding.llMySupplierNoData.setVisibility(View.GONE);
                activitySupplierBinding.llMySupplierNoNetwork.setVisibility(View.GONE);
                mySupplierList=list;
                myFollowSupplierAdapter = new MyFollowSupplierAdapter(SupplierActivity.this, list, "supplier",this);
                activitySupplierBinding.rvMySupplier.setAdapter(myFollowSupplierAdapter);
            } else {
                activitySupplierBinding.rvMySupplier.setVisibility(View.GONE);
                activitySupplierBinding.llMySupplierNoData.setVisibility(View.VISIBLE);
                activitySupplierBinding.llMySupplierNoNetwork.setVisibility(View.GONE);
            }
        } else {
            if (nowPage > 1 && list != null) {
                myFollowSupplierAdapter.addData(list);
            }
        }

        // Clearing isLoading here is what lets onScrolled request the next page again.
        if (myFollowSupplierAdapter != null) {
            myFollowSupplierAdapter.setIsLoading(false);
            myFollowSupplierAdapter.notifyDataSetChanged();
        }

    }

    /**
     * result is compared as text: "true" shows a success toast and removes rows whose attention id
     * matches focusTBID, "false" shows a failure toast, and any other value does nothing.
     */
    public void getDeleteSupplier(String result,String focusTBID)
    {
        if(result.equals("true"))
        {
            IToast.show(mContext,"删除成功");
            for (int i=0;i<mySupplierList.size();i++)
            {
                if(mySupplierList.get(i).getUserAttentionTBID().equals(focusTBID))
                {
                    mySupplierList.remove(i);
                    myFollowSupplierAdapter.notifyDataSetChanged();
                }
            }

            // After removal, chooses between the list and the no-data panel by the same rule
            // setFollowList uses for page 1.
            if (mySupplierList != null && mySupplierList.size() > 0) {
                activitySupplierBinding.rvMySupplier.setVisibility(View.VISIBLE);
                activitySupplierBinding.llMySupplierNoData.setVisibility(View.GONE);
                activitySupplierBinding.llMySupplierNoNetwork.setVisibility(View.GONE);
            } else {
                activitySupplierBinding.rvMySupplier.setVisibility(View.GONE);
                activitySupplierBinding.llMySupplierNoData.setVisibility(View.VISIBLE);
                activitySupplierBinding.llMySupplierNoNetwork.setVisibility(View.GONE);
            }
        }
        else if(result.equals("false"))
        {
            IToast.show(mContext,"删除失败");
        }
    }

    @Override
    public void onGoInShopListener(int position) {
        // position is the adapter position, used as an index into mySupplierList.
        PublicListInfo myFollowInfo=  mySupplierList.get(position);
        storeTBID=myFollowInfo.getStoreTBID();
        startActivity(new Intent(this, ShopDetailsActivity.class)
                .putExtra("StoreTBID", storeTBID));//跳转到商铺详情
    }
    @Override
    public void dismissItemClickListener(final int position) {
        // Nothing is removed here; the row goes only when the delete result comes back through
        // getDeleteSupplier. The cancel listener does nothing itself.
        new AlertDialog(SupplierActivity.this).builder().setTitle("是否删除该供应商？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicListInfo myFollowInfo=mySupplierList.get(position);
                        // The id is kept in the field as well as sent to the presenter.
                        focusTBID=myFollowInfo.getUserAttentionTBID();
                        supplierPresenter.getDelMerchantInfo(userId,focusTBID);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Hiding the footer also stops onScrolled from asking for more pages.
     */
    public void loadDone() {
        if (myFollowSupplierAdapter != null) {
            myFollowSupplierAdapter.setIsShowFooterView(false);
        }
    }

    /**
     * Shows only the no-network panel, whose reload button starts a new refresh.
     */
    public void setNoNetWork() {
        activitySupplierBinding.rvMySupplier.setVisibility(View.GONE);
        activitySupplierBinding.llMySupplierNoData.setVisibility(View.GONE);
        activitySupplierBinding.llMySupplierNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the header's refresh state without changing the list or the panels.
     */
    public void setOverRefresh()
    {
        activitySupplierBinding.headerRefresh.refreshComplete();//刷新成功
    }
}
