/*
 * Fetches the data behind a product details screen and passes each result to DetailsActivity: the
 * product detail, following and unfollowing, adding variants to the cart, buying directly, a paged
 * list of related products and the customer-service contacts. Every method builds a parameter map
 * and passes it through encryptParams, with the user id where one is given and an empty string
 * otherwise, to the matching service call. It wraps that call with the data presenter, runs it on
 * the io scheduler and delivers the callbacks on the Android main thread. Only the
 * related-products pager keeps state between calls, in nowPage.
 */
package com.ellarel.wholesalemarket.ui.classification.product.presenter;

import android.content.Intent;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.classification.ProductDetail;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.classification.ReqProductDetails;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Holds the activity directly and calls back into its methods from the main-thread callbacks, so
 * every result handler may touch the activity's views.
 */
public class DetailsAcitivityPresenter extends BasePresenter {

    private DetailsActivity activity;
    private AppComponent appComponent;

    /**
     * Last page index the server reported for the related-products list; 0 means nothing is loaded
     * yet, so the next request asks for page 1.
     */
    private int nowPage = 0;
    /**
     * Number of related products requested per page, sent as PageSize.
     */
    private int pagesize = 16;

    public DetailsAcitivityPresenter(DetailsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取产品详情
     * @param ProductTBID
     */
    public void GetModelProductDetail(String ProductTBID, String UserID) {

        Map<String, Object> params = new HashMap<>();
        params.put("ProductTBID", ProductTBID);

        // subscribeOn io keeps the request off the UI thread, and observeOn mainThread lets the
        // subscriber update the activity directly.
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().GetModelProductDetail(encryptParams(params, UserID)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A message of exactly "9999" switches the activity to its no-network state
                // instead of showing a toast; any other message is shown as it is.
                if (e.getMessage().toString().equals("9999"))
                    activity.setNonetwork();
                else
                    IToast.show(activity, e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                // The result is cast to ProductDetail, so a different type from this service call
                // would throw ClassCastException here.
                ProductDetail info = (ProductDetail) resultBody;
                activity.GetModelProductDetail(info);
            }
        });
    }


    /**
     * 关注
     * @param ProductTBID
     */
    public void GetInsertAttentionProduct(String ProductTBID, String UserID) {
        Map<String, Object> params = new HashMap<>();
        params.put("ProductTBID", ProductTBID);
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().getInsertAttentionProduct(encryptParams(params, UserID))).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                IToast.show(activity, e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                // The follow result is treated as a String and handed to the activity unchanged.
                String reuslt = (String) resultBody;
                activity.GetAttentionProduct(reuslt);
            }
        });
    }

    /**
     * 取消关注
     */

    public void GetDeleteAttention(String AttentionTBID, String UserID){
        Map<String, Object> params = new HashMap<>();
        params.put("AttentionTBID", AttentionTBID);
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().getDeleteAttention(encryptParams(params, UserID))).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                IToast.show(activity, e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                String reuslt = (String) resultBody;
                activity.GetDeleteAttention(reuslt);
            }
        });
    }

    /**
     * 加入购物车
     * @param ProductDetailsList
     */
    public void GetInsertCart(List<ReqProductDetails> ProductDetailsList, String UserID) {
        Map<String, Object> params = new HashMap<>();
        params.put("ProductDetailsList", ProductDetailsList);

        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().getInsertCart(encryptParams(params, UserID)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the progress dialog is cancelled here before the toast; onNext does
                // not cancel it.
                activity.cancelProgressDialog();
                IToast.show(activity,e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                String reuslt= (String) resultBody;
                activity.GetInsertCart(reuslt);
            }
        });
    }

    /**
     * 直接购物·
     * @param ProductDetailsList
     */
    public void GetConfirmOrder(List<ReqProductDetails> ProductDetailsList,String UserID){
        Map<String, Object> params = new HashMap<>();
        // The list goes under the key OrderProductList, while the cart call sends the same
        // ReqProductDetails list under ProductDetailsList.
        params.put("OrderProductList",ProductDetailsList);
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().confirmOrder(encryptParams(params, UserID)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // The dialog opened here is closed in onError, or in onNext after the confirm
                // screen has been started.
                activity.showProgressDialog("提交订单中");
            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                IToast.show(activity, e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                ConfirmOrderInfo confirmOrderInfo = (ConfirmOrderInfo) resultBody;
                // The order summary travels to ConfirmOrderActivity as an Intent extra keyed
                // "ConfirmOrderInfo", and the dialog is only cancelled after that screen has been
                // started.
                Intent intent = new Intent(activity, ConfirmOrderActivity.class);
                intent.putExtra("ConfirmOrderInfo", confirmOrderInfo);
                activity.startActivity(intent);
                activity.cancelProgressDialog();
            }
        });
    }

    /**
     * 猜你喜欢
     */
    public void getProductFeatured(String ProductTBID,boolean isRefresh) {
        // A refresh resets the pager so the request asks for page 1; otherwise it asks for nowPage
        // + 1, e.g. after page 2 has loaded, nowPage is 2 and the next load-more sends PageIndex
        // 3.
        if (isRefresh)
            nowPage = 0;
        Map<String, Object> params = new HashMap<>();
        params.put("ProductTBID", ProductTBID);
        params.put("PageIndex", nowPage + 1);
        params.put("PageSize", pagesize);

        // encryptParams gets an empty string here instead of a user id.
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().GetProductFeatured(encryptParams(params, ""))).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                IToast.show(activity, e.getMessage());
            }

            @Override
            public void onNext(Object resultBody) {
                ResultBody<List<ProductInfo>> result = (ResultBody<List<ProductInfo>>) resultBody;
                // nowPage takes the page index the server echoes rather than counting locally, so
                // the next request continues from the page actually returned.
                nowPage = result.getPageIndex();
                activity.setProductFeatured(result.getEntity(), nowPage);
                // Total is compared with the page index, so it acts as a page count: with Total 3,
                // receiving page 3 calls loadDone.
                if (nowPage >= result.getTotal())
                    activity.loadDone();
            }
        });
    }

    /**
     * 联系客服
     */

    public void getListCustomService() {
        // The map stays empty, so only what encryptParams adds is sent.
        Map<String, Object> params = new HashMap<>();
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().SGetListCustomService(encryptParams(params,""))
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                new Action0() {
                    @Override
                    public void call() {

                    }
                }
        ).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            // Failures are dropped: no toast, and the activity is not told.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object resultBody) {
                ResCustomerService reuslt = (ResCustomerService) resultBody;
                activity.setListCustomService(reuslt);
            }
        });

    }
}
