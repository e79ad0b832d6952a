/*
 * Loads what the payment result screen shows: the order's payment outcome and a list of suggested
 * products. Both methods put the order code in a map and wrap it with the user ID through the
 * inherited encryptParams. Each runs its service call on the IO scheduler, with callbacks on the
 * Android main thread. Only the payment result request shows a progress dialog; the product list
 * loads silently, but both report failures as toasts.
 */
package com.ellarel.wholesalemarket.ui.shopcart.presenter;

import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.shopcart.PayOrderResultInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class PaySuccessActivityPresenter extends BasePresenter {
    /**
     * The screen that receives both results and hosts the dialog and toasts.
     */
    private PaySuccessActivity activity;
    private AppComponent appComponent;

    public PaySuccessActivityPresenter(PaySuccessActivity activity,AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取支付后订单信息
     * @param orderCode
     * @param paymentType
     * @param userID
     */
    public void payOrderResult(String orderCode,String paymentType,String userID){
        Map<String,Object> param = new HashMap<>();
        param.put("OrderCode",orderCode);
        // The order code and payment type select which payment's outcome to fetch. Unlike
        // payOrderThirdParam in the confirmation presenter, the user ID travels only through
        // encryptParams.
        param.put("PaymentType",paymentType);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().payOrderResult(encryptParams(param,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    @Override
                    public void call() {
                        activity.showProgressDialog("");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                activity.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                // An error message of exactly "9999" is replaced by a fixed network-unavailable
                // toast; other messages are shown as received.
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(activity,"网络连接不可用");
                }else{
                    IToast.show(activity,e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                // provideData must emit a PayOrderResultInfo here; any other type throws
                // ClassCastException at this cast.
                PayOrderResultInfo result = (PayOrderResultInfo)o;
                activity.showPayOrderResult(result);
            }
        });
    }

    /**
     * 获取猜你喜欢商品
     * @param orderCode
     * @param userID
     */
    public void getProductLove(String orderCode,String userID){
        Map<String,Object> param = new HashMap<>();
        param.put("OrderCode",orderCode);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getProductLove(encryptParams(param,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//请求开始时的动作
                    // The subscribe action and onCompleted are both empty, so this request opens
                    // and closes no dialog.
                    @Override
                    public void call() {

                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are still toasted with the same "9999" check, even though no dialog is
                // open.
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(activity,"网络连接不可用");
                }else{
                    IToast.show(activity,e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                // The cast to List<ProductInfo> is unchecked: at runtime only the list type is
                // checked, so a wrong element type fails later, when an element is read as
                // ProductInfo.
                List<ProductInfo> result = (List<ProductInfo>)o;
                activity.showProductLove(result);
            }
        });
    }
}
