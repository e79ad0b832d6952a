/*
 * Drives the order confirmation screen with three requests: refresh the confirmation details,
 * submit the order, and fetch third-party payment parameters. Each one builds a parameter map and
 * passes it, with the user ID, through the inherited encryptParams to a service call whose
 * observable goes through provideData. The network call runs on the RxJava IO scheduler, while the
 * callbacks arrive on the Android main thread, so they can touch the ConfirmOrderActivity
 * directly. A progress dialog opens at subscribe and is closed by whichever terminal callback
 * fires. Results go back through activity methods; errors go either to the activity or to a toast.
 */
package com.ellarel.wholesalemarket.ui.shopcart.presenter;

import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderInfo;
import com.ellarel.wholesalemarket.model.shopcart.ConfirmOrderResult;
import com.ellarel.wholesalemarket.model.shopcart.ReqOrderRemark;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ConfirmOrderActivityPresenter extends BasePresenter{

    /**
     * The screen that receives every result and error and shows or hides the progress dialog for
     * each request.
     */
    private ConfirmOrderActivity activity;
    /**
     * Supplies the data presenter and the service interface from which every request below is
     * built.
     */
    private AppComponent appComponent;

    public ConfirmOrderActivityPresenter(ConfirmOrderActivity activity,AppComponent appComponent){
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 刷新确认订单信息
     * @param AddressID
     * @param comfirmOrderResInfo
     * @param UserID
     */
    public void confirmOrder(String AddressID, ConfirmOrderInfo.ComfirmOrderResInfo comfirmOrderResInfo, String UserID){
        // orderSubmit puts these same three entries and adds only OrderRemark, so a refresh and a
        // submit describe the same address and cart selection.
        Map<String,Object> param = new HashMap<>();
        param.put("UserAddressTBID",AddressID);
        param.put("UserCartTBIDList",comfirmOrderResInfo.getUserCartTBIDList());
        param.put("OrderProductList",comfirmOrderResInfo.getOrderProductList());

        // subscribeOn moves the network call onto the IO scheduler and observeOn brings callbacks
        // back to the main thread. doOnSubscribe runs when subscribe is called, before the request
        // starts, on the caller's thread.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().confirmOrder(encryptParams(param,UserID)))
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
                // Under the Rx contract a stream ends with either onCompleted or onError, never
                // both, so the dialog opened at subscribe is closed once on either path.
                activity.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                // Unlike the other two requests, a failed refresh is handed to the activity with
                // the raw message instead of being toasted here.
                activity.getConfirmOrderInfoError(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                // provideData must emit a ConfirmOrderInfo for this service call; any other type
                // throws ClassCastException at this cast.
                ConfirmOrderInfo result = (ConfirmOrderInfo)o;
                activity.setConfirmOrderInfo(result);
            }
        });

    }

    /**
     * 提交订单
     * @param AddressID
     * @param comfirmOrderResInfo
     * @param mOrderRemarkList
     * @param UserID
     */
    public void orderSubmit(String AddressID, ConfirmOrderInfo.ComfirmOrderResInfo comfirmOrderResInfo,
                                 List<ReqOrderRemark> mOrderRemarkList, String UserID){
        Map<String,Object> param = new HashMap<>();
        param.put("UserAddressTBID",AddressID);
        param.put("UserCartTBIDList",comfirmOrderResInfo.getUserCartTBIDList());
        param.put("OrderProductList",comfirmOrderResInfo.getOrderProductList());
        // The remark list is the only entry that distinguishes a submit from a refresh.
        param.put("OrderRemark",mOrderRemarkList);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().submitOrder(encryptParams(param,UserID)))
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
                // toast; any other message is shown as received.
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(activity,"网络连接不可用");
                }else{
                    IToast.show(activity,e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                ConfirmOrderResult result = (ConfirmOrderResult)o;
                // Only a Result of "True" reaches the activity. Any other value ends with no
                // callback and no toast, and the dialog is still closed by onCompleted.
                if(result.getResult().equals("True")){
                    activity.submitOrderResult(result);
                }

            }
        });
    }

    /**
     * 获取第三方支付参数
     * @param paramOrderCode
     * @param paramPaymentType
     * @param UserID
     */
    public void payOrderThirdParam(String paramOrderCode,String UserID, final String paramPaymentType){
        // UserID is sent both inside the map and as the second argument to encryptParams.
        Map<String,Object> param = new HashMap<>();
        param.put("OrderCode",paramOrderCode);
        param.put("PaymentType",paramPaymentType);
        param.put("UserID",UserID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().payOrderThirdParam(encryptParams(param,UserID)))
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
                if(e.getMessage().toString().equals("9999")){
                    IToast.show(activity,"网络连接不可用");
                }else{
                    IToast.show(activity,e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object o) {
                String result = (String) o;
                // paramPaymentType is final so this callback can pass it back beside the returned
                // string, telling the activity which payment type the parameters were requested
                // for.
                activity.paySuccess(result,paramPaymentType);
            }
        });

    }
}
