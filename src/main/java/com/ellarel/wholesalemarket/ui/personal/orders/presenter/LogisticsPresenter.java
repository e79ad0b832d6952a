/*
 * Fetches the shipment tracking for one order and hands it to LogisticsActivity. getGetExpressInfo
 * puts the order and express ids in a map and encrypts it with the user id. The request goes
 * through the data presenter's observable, with the work on the io scheduler and the callbacks on
 * the Android main thread. A progress dialog opens when the subscription starts and closes on
 * completion or on error.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import com.ellarel.wholesalemarket.model.personal.orders.LogisticsListInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.LogisticsActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LogisticsPresenter extends BasePresenter
{
    private LogisticsActivity logisticsActivity;
    private AppComponent appComponent;
    public LogisticsPresenter(LogisticsActivity logisticsActivity, AppComponent appComponent)
    {
        this.logisticsActivity = logisticsActivity;
        this.appComponent = appComponent;
    }
    /**
     * The user id is not put in the parameter map. It only reaches the server through
     * encryptParams, together with the order id and the express id.
     */
    public  void getGetExpressInfo(final String userTBID,final String orderTBID,final String orderExpressTBID)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderTBID", orderTBID);
        params.put("OrderExpressTBID", orderExpressTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getGetExpressInfo(encryptParams(params,userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

                // doOnSubscribe sits after observeOn, so this runs on the thread that calls
                // subscribe(), before the io request starts.
                logisticsActivity.showProgressDialog("");

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                logisticsActivity.cancelProgressDialog();

            }

            @Override
            public void onError(Throwable e) {
                // onError closes the dialog itself because onCompleted is not delivered after an
                // error in Rx.
                IToast.show(logisticsActivity,e.getMessage().toString());
                logisticsActivity.cancelProgressDialog();

            }

            @Override
            public void onNext(Object resultBody) {
                // The cast assumes the data presenter emits a LogisticsListInfo for this call.
                // onNext leaves the dialog open, and onCompleted closes it.
                LogisticsListInfo logisticsListInfo = (LogisticsListInfo) resultBody;
                logisticsActivity.setLogisticsMsg(logisticsListInfo);
            }


        });
    }
}
