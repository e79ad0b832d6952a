/*
 * Backs the refund details screen with two requests keyed by a refund id. One loads the details
 * and hands them to the activity; the other cancels the refund and closes the screen on success.
 * Both send a one-entry map through encryptParams with the user id, run on the io scheduler,
 * return on the main thread, and wrap the call in the activity's progress dialog.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService;

import com.ellarel.wholesalemarket.model.personal.orders.RefundDetailInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RefundDetailsActivityPresenter extends BasePresenter {
    private RefundDetailsActivity activity;
    private AppComponent appComponent;

    public RefundDetailsActivityPresenter(RefundDetailsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    //售后详情
    public void getRefundDetail(String orderItemRefundTBID,String userID){
        // Only the refund id goes in the map; the user id is passed separately to encryptParams.
        Map<String, Object> getRefundDetailParams = new HashMap<>();
        getRefundDetailParams.put("OrderItemRefundTBID", orderItemRefundTBID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().
                getRefundDetail(encryptParams(getRefundDetailParams,userID)))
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
                // Closes the dialog opened on subscribe; a failed request closes it in onError
                // instead.
                activity.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                IToast.show(activity,e.getMessage());
            }

            @Override
            public void onNext(Object resultBody) {
                // The response must be a RefundDetailInfo, or this cast throws; the dialog stays
                // up until onCompleted.
                RefundDetailInfo refundDetailInfo = (RefundDetailInfo) resultBody;
                activity.setRefundDetailInfo(refundDetailInfo);
            }
        });
    }


    //取消退款
    public void refundCancle(String orderItemRefundTBID,String userID){
        // Builds the same one-key map as getRefundDetail. The response body is never read, and
        // only its arrival counts as success.
        Map<String, Object> refundCancleParams = new HashMap<>();
        refundCancleParams.put("OrderItemRefundTBID", orderItemRefundTBID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().
                refundCancle(encryptParams(refundCancleParams,userID)))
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

            // On failure the dialog closes, the error message is shown and the screen stays open.
            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                IToast.show(activity,e.getMessage());
            }

            @Override
            public void onNext(Object resultBody) {
                // Success shows a toast and then finishes the activity; onCompleted may still run
                // afterwards and cancel the dialog.
                IToast.show(activity, "撤销成功");
                activity.finish();
            }
        });
    }

}
