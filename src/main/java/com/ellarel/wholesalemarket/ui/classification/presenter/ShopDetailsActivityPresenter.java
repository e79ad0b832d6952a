/*
 * Presenter for the shop-details screen. Each public method builds a parameter map, encrypts it
 * with encryptParams, and passes the resulting service call through the data presenter. It
 * subscribes on an IO thread and delivers results on the Android main thread back to
 * ShopDetailsActivity. The store-info, follow and unfollow calls pass a user ID to encryptParams,
 * while the three product-list calls pass an empty string. The list calls share the nowPage
 * counter: a refresh resets it to 0, each request asks for nowPage+1, and each response overwrites
 * it with the server's page index.
 */
package com.ellarel.wholesalemarket.ui.classification.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.classification.StoreInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ShopDetailsActivityPresenter extends BasePresenter {
    private ShopDetailsActivity activity;
    private AppComponent appComponent;
    /**
     * Last page index reported by the server, shared by all three list methods. A value of 0 means
     * nothing is loaded yet, so the next request is page 1. Because the field is shared, switching
     * lists without isRefresh continues from the other list's page.
     */
    private int nowPage=0;
    /**
     * Page size sent with every list request; it is fixed at 15.
     */
    private int pagesize=15;
    public ShopDetailsActivityPresenter(ShopDetailsActivity activity, AppComponent appComponent) {
        this.activity=activity;
        this.appComponent=appComponent;
    }
    /**
     * Fetches the store header for StoreTBID and shows a progress dialog while loading. The user
     * ID goes into encryptParams, not into the map.
     */
    public void GetStoreInfo(String StoreTBID, String userId){
        Map<String,Object> params =new HashMap<>();
        params.put("StoreTBID",StoreTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getStoreInfo(encryptParams(params,userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The dialog is shown on subscription and dismissed in both onCompleted
                        // and onError, so it closes however the stream ends.
                        activity.showProgressDialog("加载中...");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                activity.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                activity.loadFail();
                // A message equal to "9999" puts the activity into its no-network state instead of
                // showing a toast. loadFail has already run in either case.
                if (e.getMessage().toString().equals("9999")){
                    activity.setNonetwork();
                }else {
                    IToast.show(activity,e.getMessage().toString());
                }

            }

            @Override
            public void onNext(Object resultBody) {
                // The data presenter emits an untyped Object, and this cast relies on the
                // store-info call emitting a StoreInfo.
                StoreInfo storeInfo=(StoreInfo)resultBody;
                activity.setAttentionStore(storeInfo);

            }
        });

    }
    /**
     * Loads one page of recommended products. isRefresh=true restarts at page 1; otherwise the
     * page after nowPage is requested. Example: after a response with PageIndex 2, a non-refresh
     * call sends PageIndex 3.
     */
    public void GetStoreRecommendProductList(String StoreTBID,boolean isRefresh){
        if (isRefresh){
            nowPage=0;
        }
        Map<String,Object> params =new HashMap<>();
        params.put("StoreTBID",StoreTBID);
        params.put("PageIndex",nowPage+1);
        params.put("PageSize",pagesize);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getRecommendProductList(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // List requests show no dialog, so on failure only loadDone ends the activity's
                // loading state, followed by a toast of the error message.
                activity.loadDone();
                IToast.show(activity,e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                ResultBody<List<ProductInfo>> result =(ResultBody<List<ProductInfo>>)resultBody;
                // Adopts the server's page index instead of incrementing locally, so the next
                // request asks for that index plus one.
                nowPage=result.getPageIndex();
                activity.setRecommendedProducts(result.getEntity(),nowPage);
                // getTotal is compared with the page index. Example: with Total 3, receiving
                // PageIndex 3 calls loadDone so no further pages are requested.
                if (nowPage>=result.getTotal()){
                    activity.loadDone();
                }
            }
        });
    }

    /**
     * Loads a page of the store's product list, ordered by OrderByField. sortByPriceType "1001"
     * sends ascending order; "1002" or any other value sends descending. Search is always sent
     * empty.
     */
    public void GetStoreProductList(String OrderByField,String StoreTBID,String sortByPriceType,boolean isRefresh){
        String OrderByType="desc";
        if (isRefresh){
            nowPage=0;
        }
        if (sortByPriceType.equals("1001")) {
            OrderByType="asc";
        } else if (sortByPriceType.equals("1002")) {
            OrderByType="desc";
        }
        Map<String,Object> params =new HashMap<>();
        params.put("OrderByField",OrderByField);
        params.put("PageIndex",nowPage+1);
        params.put("PageSize",pagesize);
        params.put("Search","");
        params.put("StoreTBID",StoreTBID);
        params.put("OrderByType",OrderByType);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getStoreProductList(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                activity.loadDone();
                IToast.show(activity,e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                ResultBody<List<ProductInfo>> result =(ResultBody<List<ProductInfo>>) resultBody;
                nowPage=result.getPageIndex();
                // Unlike the recommended list, results go to showProducts.
                activity.showProducts(result.getEntity(),nowPage);
                if(nowPage >=result.getTotal()){
                    activity.loadDone();
                }
            }
        });
    }
    /**
     * Sends the same request as GetStoreProductList, to the same getStoreProductList service. The
     * only differences are the arguments the caller passes and the extra cancelProgressDialog in
     * onError.
     */
    public void GetStoreNewProductList(String OrderByField,String StoreTBID,String sortByPriceType,boolean isRefresh){
        String OrderByType="desc";
        if (isRefresh){
            nowPage=0;
        }
        if (sortByPriceType.equals("1001")) {
            OrderByType="asc";
        } else if (sortByPriceType.equals("1002")) {
            OrderByType="desc";
        }
        Map<String,Object> params =new HashMap<>();
        params.put("OrderByField",OrderByField);
        params.put("PageIndex",nowPage+1);
        params.put("PageSize",pagesize);
        params.put("Search","");
        params.put("StoreTBID",StoreTBID);
        params.put("OrderByType",OrderByType);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getStoreProductList(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                activity.loadDone();
                IToast.show(activity,e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                ResultBody<List<ProductInfo>> result =(ResultBody<List<ProductInfo>>) resultBody;
                nowPage=result.getPageIndex();
                activity.showProducts(result.getEntity(),nowPage);
                if(nowPage >=result.getTotal()){
                    activity.loadDone();
                }
            }
        });
    }

    /**
     * Follows the store identified by BelongMDStoreID for UserID and hands the server's String
     * reply to setInsertAttentionStore. No dialog or loading state is touched, and errors only
     * show a toast.
     */
    public void GetInsertAttentionStore(String BelongMDStoreID, String UserID){
        Map<String,Object> params =new HashMap<>();
        params.put("BelongMDStoreID",BelongMDStoreID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getInsertAttentionStore(encryptParams(params,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                IToast.show(activity,e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                String insertResult=(String) resultBody;
                activity.setInsertAttentionStore(insertResult);

            }
        });

    }
    /**
     * Unfollows by AttentionTBID. The String reply goes through the same setInsertAttentionStore
     * callback as following, so the activity handles both results in one method.
     */
    public void GetDeleteAttention(String AttentionTBID, String UserID){
        Map<String,Object> params =new HashMap<>();
        params.put("AttentionTBID",AttentionTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getDeleteAttention(encryptParams(params,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                IToast.show(activity,e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                String deleteResult=(String) resultBody;
                activity.setInsertAttentionStore(deleteResult);

            }
        });

    }
}
