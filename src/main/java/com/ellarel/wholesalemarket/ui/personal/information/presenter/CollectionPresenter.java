/*
 * Pages through the user's collection list and deletes single entries for CollectionActivity.
 * getCollectInfo keeps its page position in nowPage. A refresh restarts from the first page and
 * any other call requests the next page. Each success stores the page index the server reports and
 * calls loadDone once that index reaches the reported total. getDeleteAttention sends one entry id
 * and hands the server's result string back together with that id. Both run the request on an IO
 * thread, deliver callbacks on the main thread and keep a progress dialog open until a result or
 * error.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.CollectionActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * <p>《我的收藏》的presenter</p>
 */
public class CollectionPresenter extends BasePresenter {
    private AppComponent appComponent;
    private CollectionActivity collectionActivity;
    /**
     * Last page index reported by the server; 0 means nothing is loaded yet. Only onNext advances
     * it and only a refresh resets it.
     */
    private int nowPage = 0; //当前页码
    /**
     * Fixed page size sent as PageSize on every request.
     */
    private int pageSize = 8; //每一页的条目

    public CollectionPresenter(CollectionActivity collectionActivity, AppComponent appComponent){
        this.collectionActivity = collectionActivity;
        this.appComponent = appComponent;
    }

    //收藏列表的Presenter
    public void getCollectInfo(String userID , boolean isRefresh){
        if(isRefresh){
            // Resetting before the map is built makes the request below ask for PageIndex 1.
            nowPage = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("UserID",userID);
        // PageIndex is one past the last loaded page: with nowPage at 2, a load-more call asks for
        // page 3.
        params.put("PageIndex",nowPage + 1);
        params.put("PageSize",pageSize);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getCollectInfo(encryptParams(params,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        collectionActivity.showProgressDialog("正在加载中···");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        collectionActivity.cancelProgressDialog();
                        collectionActivity.setOverRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(collectionActivity, e.getMessage());
                        // nowPage is left unchanged, so a failed load-more retries the same page:
                        // if page 3 fails with nowPage at 2, the next call asks for page 3 again.
                        // The activity gets a null list together with the current page.
                        collectionActivity.setCollectionList(null,nowPage);
                        collectionActivity.cancelProgressDialog();
                        collectionActivity.setOverRefresh();
                        if(e.getMessage().toString().equals("9999")){
                            collectionActivity.setNoNetWork();
                        }
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        collectionActivity.cancelProgressDialog();
                        collectionActivity.setOverRefresh();
                        ResultBody<List<PublicListInfo>> result = (ResultBody<List<PublicListInfo>>) resultBody;
                        // The counter takes the page index from the reply rather than computing
                        // nowPage plus one, so it follows what the server actually returned.
                        nowPage = result.getPageIndex();
                        collectionActivity.setCollectionList(result.getEntity(),nowPage);//设置收藏列表
                        // Example: with Total 3 and PageIndex 3, 3 >= 3 holds and loadDone runs;
                        // at PageIndex 2 loading continues.
                        if(nowPage >= result.getTotal()) {
                            collectionActivity.loadDone();
                        }
                    }
                });
    }

    //删除关注
    public void getDeleteAttention(String userId,String attentionTBID){
        Map<String, Object> params = new HashMap<>();
        // Only the entry id goes into the map; the user id is passed separately to encryptParams.
        params.put("AttentionTBID",attentionTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getDeleteAttention(encryptParams(params,userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        collectionActivity.showProgressDialog("正在加载中···");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        collectionActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        collectionActivity.cancelProgressDialog();
                        IToast.show(collectionActivity, e.getMessage());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        collectionActivity.cancelProgressDialog();
                        String result = (String) resultBody;
                        // attentionTBID is the method argument captured by this callback, so each
                        // result is paired with the id that request sent, even when several
                        // deletes are in flight.
                        collectionActivity.getCancelCollection(result,attentionTBID);
                    }
                });
    }


}
