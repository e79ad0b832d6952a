/*
 * Serves the return-shipping screen. It fetches the list of express companies for the user to
 * choose from, then submits the chosen company, tracking number and remark for a refund. Both
 * requests go through encryptParams with the user id, run on the io scheduler, and return on the
 * main thread inside the activity's progress dialog. A successful submit closes the screen.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService;

import com.ellarel.wholesalemarket.model.personal.orders.ExpressInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ReturnLogisticsActivityPresenter extends BasePresenter {

    private ReturnLogisticsActivity activity;
    private AppComponent appComponent;

    public ReturnLogisticsActivityPresenter(ReturnLogisticsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    //获取快递列表
    public void getExpress(String userID){
        // No parameters are needed, so null is passed as the map to encryptParams along with the
        // user id.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().
                getExpress(encryptParams(null,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                activity.showProgressDialog("");
                            }
                        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                activity.cancelProgressDialog();
            }

            // A failed list load closes the dialog and shows the error text; the activity receives
            // no list.
            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                // String.valueOf turns a null message into the text "null" instead of throwing.
                IToast.show(activity,String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(Object resultBody) {
                // The unchecked cast assumes the data presenter yields a List of ExpressInfo; a
                // wrong element type fails only later, when an element is read as ExpressInfo.
                List<ExpressInfo> list = (List<ExpressInfo>) resultBody;
                activity.showExpressList(list);
            }
        });


    }

    //提交快递信息
    public void refundExpress(String orderItemRefundTBID,String mExpressTBID,String mExpressNumber,String mExpressRemark, String userID){
        // All four values go in as given, including a null or empty remark; none are checked here.
        Map<String,Object> params = new HashMap<>();
        params.put("OrderItemRefundTBID",orderItemRefundTBID);
        params.put("ExpressTBID",mExpressTBID);
        params.put("ExpressNumber",mExpressNumber);
        params.put("ExpressRemark",mExpressRemark);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().
                refundExpress(encryptParams(params,userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        doOnSubscribe(new Action0() {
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
                IToast.show(activity,e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                // Success finishes the activity without a toast, and the response body is not
                // read.
                activity.finish();
            }
        });
    }
}
