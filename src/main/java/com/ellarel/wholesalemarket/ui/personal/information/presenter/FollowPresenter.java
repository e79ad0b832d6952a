/*
 * Loads the user's followed entries page by page and cancels a single follow, passing each outcome
 * to FollowActivity. Each public method builds a parameter map, hands it with a user id to
 * encryptParams, and subscribes to the service call so the work runs on the IO scheduler and the
 * callbacks run on the main thread. Calls to getUserAttention share the page cursor nowPage, so
 * refresh and load-more requests depend on the order in which their responses arrive.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FollowPresenter extends BasePresenter {

    private FollowActivity followActivity;
    private AppComponent appComponent;
    /**
     * Index of the last page the server returned. 0 means nothing has been loaded yet, and each
     * request asks for nowPage + 1.
     */
    private int nowPage = 0;
    /**
     * Number of rows requested per page, sent as PageSize.
     */
    private int pageSize = 8;

    public FollowPresenter(FollowActivity followActivity, AppComponent appComponent) {
        this.followActivity = followActivity;
        this.appComponent = appComponent;
    }


    //获取关注
    public void getUserAttention(String userID , boolean isRefresh) {
        // A refresh rewinds the cursor so the request below asks for page 1 again. Without this, a
        // pull-to-refresh would fetch the page after the last one shown.
        if (isRefresh) {
            nowPage = 0;
        }
        Map<String , Object> params = new HashMap<String , Object>();
        params.put("UserID" , userID);
        params.put("PageIndex" , nowPage + 1);
        params.put("PageSize" , pageSize);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getUserAttention(encryptParams(params , userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when subscribe is called, before the request goes out, so the
                        // dialog stays up for the whole load.
                        followActivity.showProgressDialog("正在加载中···");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        followActivity.cancelProgressDialog();
                        // Ends the refresh state. onNext and onError also do this, so it ends on
                        // every path.
                        followActivity.setOverRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(followActivity, e.getMessage());
                        // A null list with the unchanged nowPage tells the activity that the load
                        // failed. The cursor stays where it was, so the next load asks for the
                        // same page.
                        followActivity.setFollowList(null,nowPage);
                        followActivity.cancelProgressDialog();
                        followActivity.setOverRefresh();
                        // Only the exact message "9999" sets the no-network state.
                        if (e.getMessage().toString().equals("9999")) {
                            followActivity.setNoNetWork();
                        }

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        followActivity.cancelProgressDialog();
                        followActivity.setOverRefresh();
                        ResultBody<List<PublicListInfo>> result = (ResultBody<List<PublicListInfo>>) resultBody;
                        // The cursor takes the server's page index instead of counting up locally.
                        // For example, nowPage 0 sends PageIndex 1; a reply with PageIndex 1 sets
                        // nowPage to 1, so the next call without refresh sends 2.
                        nowPage = result.getPageIndex();
                        followActivity.setFollowList(result.getEntity(), nowPage);
                        // getTotal() is compared with a page index, so it acts as a page count. A
                        // reply with PageIndex 3 and Total 3 calls loadDone.
                        if (nowPage >= result.getTotal()) {
                            followActivity.loadDone();
                        }
                    }
                });
    }

    //取消关注
    public void getDeleteAttention(String userId, final String attentionTBID) {
        // Only AttentionTBID goes in the map; userId is used only as the encryptParams argument.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("AttentionTBID" , attentionTBID);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getDeleteAttention(encryptParams(params , userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        followActivity.showProgressDialog("正在加载中···");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        followActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        followActivity.cancelProgressDialog();
                        IToast.show(followActivity, e.getMessage());

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        followActivity.cancelProgressDialog();
                        String result = (String) resultBody;
                        // attentionTBID is final so the anonymous subscriber can capture it.
                        // Handing it back with the server's string lets the activity match the
                        // reply to the entry the cancel was for.
                        followActivity.getCancelFollow(result ,attentionTBID );
                    }
                });
    }



}
