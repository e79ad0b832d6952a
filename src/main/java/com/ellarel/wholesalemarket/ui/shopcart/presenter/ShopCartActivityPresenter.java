/*
 * Drives the shopping-cart screen's server calls: fetching the cart, changing an item's quantity,
 * deleting chosen or invalid items, the insertFocusBath request and order confirmation. Each
 * method builds a parameter map and passes it with the user ID through the inherited encryptParams
 * into a service call. It wraps that call with the data presenter's provideData, runs the request
 * on the IO scheduler and delivers results on the main thread. Results go back to the
 * ShopCartActivity given to the constructor. Every call except the cart fetch shows a progress
 * dialog on subscribe and cancels it on completion or error, and a successful deletion of chosen
 * items triggers a fresh cart fetch.
 */
package com.ellarel.wholesalemarket.ui.shopcart.presenter;

import android.content.Intent;

import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartInfo;
import com.ellarel.wholesalemarket.model.shopcart.ShopcartProductInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Keeps no per-request state; every call reads only its arguments and the two fields set in the
 * constructor.
 */
public class ShopCartActivityPresenter extends BasePresenter{
    /**
     * Receives every callback and is the context for the toasts and for the order screen's Intent.
     */
    private ShopCartActivity activity;
    /**
     * Supplies both the service that builds each request and the data presenter that wraps it.
     */
    private AppComponent appComponent;

    public ShopCartActivityPresenter(ShopCartActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Fetches the whole cart with a null parameter map. The result is cast to ShopcartInfo and
     * handed to setShopCartData, and an error passes only its message text to getShopCartError.
     * This is also the refresh step after a successful deleteShopCartProducts.
     */
    public void getShopCartInfo(String userID){
        appComponent.getDataPresenter().provideData(appComponent.getSystemService()
                .getListShopCart(encryptParams(null,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    // The subscribe hook is left empty, so unlike the other calls no progress
                    // dialog appears during the fetch.
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        activity.getShopCartError(e.getMessage());
                    }
                    @Override
                    public void onNext(Object resultBody) {
                        // Relies on provideData emitting a ShopcartInfo for this request.
                        ShopcartInfo shopCartInfo= (ShopcartInfo) resultBody;
                        activity.setShopCartData(shopCartInfo);
                    }
                });
    }

    /**
     * Sends the cart row's CartTBID with the new quantity string. The outcome goes to
     * productItemNumChangedResult as the string "true" or "false", together with the same item and
     * quantity this method was given, so the activity can tell which change succeeded or failed.
     */
    public void updateCartQuantity(final ShopcartProductInfo.ProductItemInfo productItemInfo, final String quantity, String userID){
        Map<String,Object> params = new HashMap<>();
        params.put("CartTBID",productItemInfo.getCartTBID());
        params.put("Quantity",quantity);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService()
                .updateCartQuantity(encryptParams(params,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    // In RxJava 1 a Subscriber gets either onCompleted or onError, not both, so
                    // the dialog is cancelled on each path.
                    @Override
                    public void onCompleted() {
                        activity.cancelProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        // An error message equal to "9999" shows a fixed network-unavailable
                        // message; any other message is shown as it is.
                        if(e.getMessage().toString().equals("9999")){
                            IToast.show(activity,"网络连接不可用");
                        }else{
                            IToast.show(activity,e.getMessage().toString());
                        }
                        // Called after the toast, with "false", on every failure.
                        activity.productItemNumChangedResult("false",productItemInfo,quantity);
                    }
                    @Override
                    public void onNext(Object resultBody) {
                        activity.productItemNumChangedResult("true",productItemInfo,quantity);
                    }
                });
    }


    /**
     * Deletes the given cart rows in one request under CartTBIDList. On success it toasts and
     * fetches the cart again, so the activity learns the new contents through setShopCartData
     * rather than from this call.
     */
    public void deleteShopCartProducts(List<String> cartTBIDList, final String userID){
        Map<String,Object> params = new HashMap<>();
        params.put("CartTBIDList",cartTBIDList);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService()
                .deleteCart(encryptParams(params,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        activity.cancelProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        if(e.getMessage().toString().equals("9999")){
                            IToast.show(activity,"网络连接不可用");
                        }else{
                            IToast.show(activity,e.getMessage().toString());
                        }
                    }
                    @Override
                    public void onNext(Object resultBody) {
                        IToast.show(activity,"操作成功");
                        //刷新购物车数据
                        getShopCartInfo(userID);
                    }
                });
    }


    /**
     * Removes invalid items on the server with no extra parameters. On success it tells the
     * activity through clearInvalidProducts("true") instead of fetching again; on failure the
     * activity gets no callback beyond the toast.
     */
    public void deleteShopCartInvalidProducts(final String userID){
        appComponent.getDataPresenter().provideData(appComponent.getSystemService()
                .deleteInvalidCart(encryptParams(null,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        activity.cancelProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        if(e.getMessage().toString().equals("9999")){
                            IToast.show(activity,"网络连接不可用");
                        }else{
                            IToast.show(activity,e.getMessage().toString());
                        }
                    }
                    @Override
                    public void onNext(Object resultBody) {
                        IToast.show(activity,"操作成功");
                        activity.clearInvalidProducts("true");
                    }
                });
    }
    /**
     * Sends the product IDs as ProductTBIDList in one request; the only success feedback is a
     * toast, and no activity method is called.
     */
    public void insertFocusBath(List<String> productTBID, String userID){
        Map<String,Object> params = new HashMap<>();
        params.put("ProductTBIDList",productTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService()
                .insertFocusBath(encryptParams(params,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        activity.cancelProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        if(e.getMessage().toString().equals("9999")){
                            IToast.show(activity,"网络连接不可用");
                        }else{
                            IToast.show(activity,e.getMessage().toString());
                        }
                    }
                    @Override
                    public void onNext(Object resultBody) {
                        IToast.show(activity,"收藏成功");
                    }
                });
    }


    /**
     * Requests order confirmation for the selected cart rows. OrderProductList is sent as an
     * explicit null entry, which HashMap accepts, so the key is present with no value.
     */
    public void confirmOrder(List<String> userCartTBIDList, String userID){
        Map<String,Object> params = new HashMap<>();
        params.put("UserCartTBIDList",userCartTBIDList);
        params.put("OrderProductList",null);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService()
                .confirmOrder(encryptParams(params,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        activity.cancelProgressDialog();
                    }
                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        if(e.getMessage().toString().equals("9999")){
                            IToast.show(activity,"网络连接不可用");
                        }else{
                            IToast.show(activity,e.getMessage().toString());
                        }
                    }
                    @Override
                    public void onNext(Object resultBody) {
                        // On success the response, cast to ConfirmOrderInfo, is passed to
                        // ConfirmOrderActivity as the "ConfirmOrderInfo" extra; this screen is not
                        // finished, so it stays underneath.
                        ConfirmOrderInfo orderInfo= (ConfirmOrderInfo) resultBody;
                        Intent intent = new Intent(activity,ConfirmOrderActivity.class);
                        intent.putExtra("ConfirmOrderInfo",orderInfo);
                        activity.startActivity(intent);
                    }
                });
    }
}
