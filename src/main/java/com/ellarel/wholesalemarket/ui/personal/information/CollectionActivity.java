/*
 * Shows the user's saved products as a paged list with pull-to-refresh, and lets the user open or
 * remove an entry. Refreshes start from the header handler or onResume and call
 * collectionPresenter with true. Scrolling to the last fully visible row calls it with false to
 * get more. Results come back through setCollectionList, loadDone, setNoNetWork or setOverRefresh.
 * The adapter's loading and footer flags gate paging, and a confirmed removal ends in
 * getCancelCollection, which updates the list and the empty-state views.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityCollectionBinding;
import com.ellarel.wholesalemarket.dialog.AlertDialog;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.information.adapter.MyCollectionAdapter;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerCollectionComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.CollectionModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CollectionPresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

public class CollectionActivity extends BaseActivity implements MyCollectionAdapter.CollectionClickListener {
    /**
     * Stays empty when BaseActivity has no userInfo in onCreate; every presenter call sends this
     * value.
     */
    private String userId = "";
    private ActivityCollectionBinding activityCollectionBinding;
    private MyCollectionAdapter myCollectionAdapter;
    /**
     * Same object given to the adapter when page 1 arrives; clicks and removals look entries up in
     * it.
     */
    private List<PublicListInfo> myCollectionInfoList;
    private LinearLayoutManager linearLayoutManager;
    @Inject
    public CollectionPresenter collectionPresenter;
    private String focusTBID;
    private String storeTBID;
    private String productTBID;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills collectionPresenter, which the refresh, paging and removal paths all dereference.
        DaggerCollectionComponent.builder().appComponent(appComponent).collectionModule(new CollectionModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCollectionBinding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        setActionBarStyle("我的收藏", true);
        if (userInfo != null) {
            userId = userInfo.getUserTBID();
        }

        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the foreground, including right after onCreate,
        // alongside the delayed call posted in initView.
        activityCollectionBinding.headerRefresh.autoRefresh();
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        activityCollectionBinding.rvMyCollection.setLayoutManager(linearLayoutManager);
        activityCollectionBinding.headerRefresh.disableWhenHorizontalMove(true);
        activityCollectionBinding.rvMyCollection.setNestedScrollingEnabled(false);
        // Drag distance is divided by 1.7, and the header must travel 1.2 times its height to
        // trigger; e.g. a 100 px header fires at 120 px, about 204 px of finger movement.
        activityCollectionBinding.headerRefresh.setResistance(1.7f);
        activityCollectionBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        activityCollectionBinding.headerRefresh.setDurationToClose(200);
        activityCollectionBinding.headerRefresh.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh fires on release past the threshold, and the
        // header stays open until refreshComplete is called.
        activityCollectionBinding.headerRefresh.setPullToRefresh(false);
        activityCollectionBinding.headerRefresh.setKeepHeaderWhenRefresh(true);
        activityCollectionBinding.headerRefresh.postDelayed(new Runnable() {

            @Override
            public void run() {
                activityCollectionBinding.headerRefresh.autoRefresh();
            }
        }, 100);

    }

    private void initEvent() {
        activityCollectionBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is scrolled to its top, so a downward
                // drag mid-list just scrolls.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The presenter call runs 1000 ms after the header starts refreshing; true is the
                // flag for refreshes, while the scroll listener passes false.
                activityCollectionBinding.headerRefresh.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        activityCollectionBinding.headerRefresh.autoRefresh();
                        collectionPresenter.getCollectInfo(userId,true);
                    }
                }, 1000);

            }
        });

        activityCollectionBinding.rvMyCollection.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newSate) {
                super.onScrollStateChanged(recyclerView, newSate);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一项完全可见时加载下一页
                if (!myCollectionAdapter.isLoading() && myCollectionAdapter.isShowFooterView() && linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == myCollectionAdapter.getItemCount()) {
                    myCollectionAdapter.setIsLoading(true);// 保证在滑动底部时数据只加载一次
                    // The loading flag is cleared only in setCollectionList, so scroll events are
                    // ignored until that call.
                    collectionPresenter.getCollectInfo(userId,false);
                }
            }
        });

        activityCollectionBinding.viewNoNetwork.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityCollectionBinding.headerRefresh.autoRefresh();
            }
        });
    }


    /**
     * Page 1, or any page while no adapter exists, rebuilds the adapter and switches between the
     * list and the no-data view. Later pages with a non-null list are appended. An empty first
     * page leaves any existing adapter as it is and shows the no-data layout.
     */
    public void setCollectionList(List<PublicListInfo> list, int nowPage) {
        activityCollectionBinding.headerRefresh.refreshComplete();
        if (myCollectionAdapter == null || nowPage == 1) {
            if (list != null && list.size() > 0) {
                activityCollectionBinding.rvMyCollection.setVisibility(View.VISIBLE);
                activityCollectionBinding.llMyCollectionNoData.setVisibility(View.GONE);
                activityCollectionBinding.llMyCollectionNoNetwork.setVisibility(View.GONE);

                myCollectionInfoList = list;
                myCollectionAdapter = new MyCollectionAdapter(this, list,this);
                activityCollectionBinding.rvMyCollection.setAdapter(myCollectionAdapter);
            } else {
                activityCollectionBinding.rvMyCollection.setVisibility(View.GONE);
                activityCollectionBinding.llMyCollectionNoData.setVisibility(View.VISIBLE);
                activityCollectionBinding.llMyCollectionNoNetwork.setVisibility(View.GONE);
            }
        } else if (nowPage > 1 && list != null) {
            myCollectionAdapter.addData(list);
        }
        // Clears the flag the scroll listener set, so paging works again, and redraws after an
        // append.
        if (myCollectionAdapter != null) {
            myCollectionAdapter.setIsLoading(false);
            myCollectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isCancel is compared as text: "true" removes entries whose UserAttentionTBID matches and
     * rechecks the empty state, "false" only shows a failure toast, and any other value does
     * nothing.
     */
    public void getCancelCollection(String isCancel, String UserAttentionTBID){
        if (isCancel.equals("true")) {
            IToast.show(mContext, "取消成功");

            for(int i = 0; i<myCollectionInfoList.size(); i++){
                if(myCollectionInfoList.get(i).getUserAttentionTBID().equals(UserAttentionTBID)){
                    myCollectionInfoList.remove(i);
                    myCollectionAdapter.notifyDataSetChanged();
                }
            }
            if (myCollectionInfoList != null && myCollectionInfoList.size() > 0) {
                activityCollectionBinding.rvMyCollection.setVisibility(View.VISIBLE);
                activityCollectionBinding.llMyCollectionNoData.setVisibility(View.GONE);
                activityCollectionBinding.llMyCollectionNoNetwork.setVisibility(View.GONE);
            }else {
                activityCollectionBinding.rvMyCollection.setVisibility(View.GONE);
                activityCollectionBinding.llMyCollectionNoData.setVisibility(View.VISIBLE);
                activityCollectionBinding.llMyCollectionNoNetwork.setVisibility(View.GONE);
            }

        } else if (isCancel.equals("false")) {
            IToast.show(mContext, "取消失败");
        }


    }

    /**
     * Hiding the footer also stops paging, since the scroll listener needs isShowFooterView() to
     * be true.
     */
    public void loadDone() {
        if (myCollectionAdapter != null) {
            myCollectionAdapter.setIsShowFooterView(false);
        }
    }

    /**
     * The reload button inside viewNoNetwork restarts loading through autoRefresh.
     */
    public void setNoNetWork() {
        activityCollectionBinding.rvMyCollection.setVisibility(View.GONE);
        activityCollectionBinding.llMyCollectionNoData.setVisibility(View.GONE);
        activityCollectionBinding.llMyCollectionNoNetwork.setVisibility(View.VISIBLE);
    }

    public void setOverRefresh() {
        activityCollectionBinding.headerRefresh.refreshComplete();
    }

    @Override
    public void setItemClickListener(int position) {

        // position indexes myCollectionInfoList; the product id goes to DetailsActivity under the
        // "ProductTBID" extra.
        PublicListInfo myCollectionInfo = myCollectionInfoList.get(position);
        productTBID = myCollectionInfo.getProductTBID();
        startActivity(new Intent(this,DetailsActivity.class).putExtra("ProductTBID",productTBID));
    }

    @Override
    public void dismissItemClickListener(PublicListInfo myCollectionInfo) {
        // Only the positive button calls the presenter, with the UserAttentionTBID of the entry
        // captured when the dialog opened; the negative handler's body is empty.
        new AlertDialog(this).builder().setTitle("是否取消收藏该商品？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            collectionPresenter.getDeleteAttention(userId,myCollectionInfo.getUserAttentionTBID());

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }
}
