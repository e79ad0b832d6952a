/*
 * Loads the home screen content for FragmentHome: the page modules, a paged list of recommended
 * products, and the customer-service details. Each request passes a parameter map through
 * encryptParams, runs on the io scheduler and delivers its results on the Android main thread,
 * where the fragment is updated. Only the recommended products are paged. nowPage keeps the last
 * page the server reported, so the next call asks for the page after it.
 */
package com.ellarel.wholesalemarket.ui.home.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.home.ModelIndex;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.home.FragmentHome;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class HomeFramentPresenter extends BasePresenter {

    private FragmentHome fragment;
    private Subscription subscription;
    private AppComponent appComponent;

    /**
     * pagesize is 16 here, so each recommended-product request asks for 16 items. nowPage stays 0
     * until the first page arrives and returns to 0 on a refresh.
     */
    private int nowPage = 0;
    private int pagesize = 16;

    public HomeFramentPresenter(FragmentHome fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    public void GetModelIndex() {
        Map<String, Object> params = new HashMap<>();
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().GetModelIndex(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The progress dialog opened on subscribe is closed in both onCompleted
                        // and onError, so it is dismissed whichever way the request ends.
                        fragment.showProgressDialog("加载中...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        fragment.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.cancelProgressDialog();
                        fragment.loadFail();
                        // Only an error message of exactly "9999" switches the fragment to its
                        // no-network state. Other messages are shown as a toast over the
                        // fragment's activity.
                        if (e.getMessage().toString().equals("9999")) {
                            fragment.setNonetwork();
                        } else {
                            IToast.show(fragment.getActivity(), e.getMessage().toString());
                        }
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object resultBody) {
                        // The cast to a list of ModelIndex is unchecked, so element types are not
                        // verified at this point.
                        List<ModelIndex> modelIndexes = (List<ModelIndex>) resultBody;
                        fragment.setModelIndex(modelIndexes);
                    }
                });
    }

    /**
     * 运营商推荐的商品
     */
    public void getRecommendProduct(boolean isRefresh) {
        if (isRefresh) {
            // 刷新的话 任然要用第一页
            nowPage = 0;
        }

        Map<String, Object> params = new HashMap<>();
        // With nowPage 0 (first load or refresh), this requests page 1. After a reply with
        // PageIndex 2, nowPage is 2 and the next call requests page 3.
        params.put("PageIndex", (nowPage + 1));
        params.put("PageSize", pagesize);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().GetRecommendProduc(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error only reaches loadFail, and nowPage is unchanged, so the next call
                    // repeats the same page.
                    @Override
                    public void onError(Throwable e) {
                        fragment.loadFail();
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object resultBody) {
                        ResultBody<List<ProductInfo>> result = (ResultBody<List<ProductInfo>>) resultBody;
                        // Example: with Total 4, a reply with PageIndex 4 sets nowPage to 4 and
                        // calls loadDone. The index comes from the reply, not from the value sent.
                        nowPage = result.getPageIndex();
                        fragment.setRecommendedProducts(result.getEntity(), nowPage);

                        if (nowPage >= result.getTotal()) {
                            fragment.loadDone();
                        }
                    }
                });
    }

    /**
     * 获取首页客服信息
     */
    public void getListCustomService() {

        Map<String, Object> params = new HashMap<>();
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().SGetListCustomService(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors from this request reach neither a toast nor the fragment.
                    // setListCustomService is only called when a result arrives.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // The result must be a ResCustomerService. Any other type throws
                        // ClassCastException here.
                        ResCustomerService resCustomerService = (ResCustomerService) resultBody;
                        fragment.setListCustomService(resCustomerService);
                    }
                });
    }

}
