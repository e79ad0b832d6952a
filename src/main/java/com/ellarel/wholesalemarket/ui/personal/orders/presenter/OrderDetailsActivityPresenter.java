/*
 * Drives the order details screen. Each public method sends one order request through the same
 * pipeline: a parameter map encrypted with a user id, the data presenter's observable, the io
 * scheduler for the work, and the main thread for the callbacks to OrderDetailsActivity. Only the
 * detail load shows a progress dialog. Actions that succeed return the string "true". They then
 * either reopen OrderListActivity, refresh the current screen, or just show a toast. Most failures
 * show the error message as a toast unless it equals "9999". The customer service load ignores
 * errors altogether.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import android.content.Intent;

import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.model.personal.orders.OrderDetail;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderDetailsActivityPresenter extends BasePresenter {
    private int nowPage = 0;
    private int pagesize = 15;

    private OrderDetailsActivity activity;
    private AppComponent appComponent;

    public OrderDetailsActivityPresenter(OrderDetailsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * The parameters come as (order id, user id), the reverse of the other action methods here,
     * which take the user id first.
     */
    public void GetOrderDetail(String OrderTBID, String UserID) {//获取订单详情
        Map<String, Object> paramsa = new HashMap<String, Object>();
        paramsa.put("OrderTBID", OrderTBID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().GetOrderDetail(encryptParams(paramsa, UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // The dialog is shown before the io request starts. Every exit path below closes
                // it again.
                activity.showProgressDialog("加载中...");

            }
        }).subscribe(new Subscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                // The dialog is closed before branching, so it goes away whichever branch runs. Rx
                // does not call onCompleted after onError.
                activity.cancelProgressDialog();
                // A message equal to "9999" switches the screen to its setNonetwork state. Any
                // other message is shown as a toast.
                if (e.getMessage().toString().equals("9999")) {
                    activity.setNonetwork();
                } else {
                    IToast.show(activity, e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                // onNext closes the dialog before rendering the detail, and onCompleted closes it
                // a second time.
                activity.cancelProgressDialog();
                OrderDetail orderDetail = (OrderDetail) resultBody;
                activity.setOrderDetail(orderDetail);

            }

            @Override
            public void onCompleted() {
                activity.cancelProgressDialog();
            }
        });
    }

    public void GetUserDeleteOrder(String UserID, String OrderTBID) {//删除订单
        Map<String, Object> paramsa = new HashMap<String, Object>();
        paramsa.put("OrderTBID", OrderTBID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUserDeleteOrder(encryptParams(paramsa, UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Unlike GetOrderDetail, a "9999" error here gets no setNonetwork call. Nothing is
                // shown for it at all.
                if (!e.getMessage().toString().equals("9999")) {
                    IToast.show(activity, e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // Only the exact string "true" counts as success. Any other reply leaves the
                // screen as it is, with no message.
                if (result.equals("true")) {
                    Intent intent = new Intent(activity, OrderListActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if an OrderListActivity is already in the
                    // task, every activity above it is finished, including this details screen.
                    // The user lands back on that list instead of a new copy stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * The success handling matches GetUserDeleteOrder: a "true" reply sends the user back to the
     * order list.
     */
    public void GetUserCloseOrder(String UserID, String OrderTBID) {//取消订单
        Map<String, Object> paramsa = new HashMap<String, Object>();
        paramsa.put("OrderTBID", OrderTBID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUserCloseOrder(encryptParams(paramsa, UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                if (!e.getMessage().toString().equals("9999")) {
                    IToast.show(activity, e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                if (result.equals("true")) {
                    Intent intent = new Intent(activity, OrderListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            }
        });
    }

    public void GetConfirmReceipt(String UserID, String OrderTBID) {//确认收货
        Map<String, Object> paramsa = new HashMap<String, Object>();
        paramsa.put("OrderTBID", OrderTBID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getConfirmReceipt(encryptParams(paramsa, UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                if (!e.getMessage().toString().equals("9999")) {
                    IToast.show(activity, e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // Confirming receipt keeps the user on the details page. Success shows a toast and
                // then calls setUserCloseOrder on the activity.
                if (result.equals("true")) {
                    IToast.show(activity, "确认收货成功");
                    activity.setUserCloseOrder();

                }
            }
        });
    }

    /**
     * PaymentType is final because the anonymous subscriber captures it and passes it to
     * paySuccess along with the server's reply.
     */
    public void GetpayOrderThirdParam(String UserID, String OrderCode, final String PaymentType) {//支付订单参数
        Map<String, Object> paramsa = new HashMap<String, Object>();
        paramsa.put("OrderCode", OrderCode);
        paramsa.put("PaymentType", PaymentType);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().payOrderThirdParam(encryptParams(paramsa, UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                if (!e.getMessage().toString().equals("9999")) {
                    IToast.show(activity, e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // There is no "true" check here. Whatever string the server returns goes straight
                // to paySuccess with the payment type that was requested.
                activity.paySuccess(result,PaymentType);

            }
        });
    }

    public void GetDeliveryMessage(String UserID, String OrderTBID) {//提醒发货
        Map<String, Object> paramsa = new HashMap<String, Object>();
        paramsa.put("OrderTBID", OrderTBID);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getDeliveryMessage(encryptParams(paramsa, UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                if (!e.getMessage().toString().equals("9999")) {
                    IToast.show(activity, e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // A reminder that succeeds only produces a toast. The screen itself is not
                // refreshed.
                if (result.equals("true")) {
                    IToast.show(activity, "提醒发货成功");
                }
            }
        });
    }

    public void getListCustomService() {
        Map<String, Object> paramsa = new HashMap<String, Object>();
        // An empty parameter map is still passed through encryptParams, so this request goes
        // through the same pipeline as the others.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().SGetListCustomService(encryptParams(paramsa, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            // Errors are dropped entirely. On failure the activity never receives
            // setListCustomService and no toast is shown.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object resultBody) {
                // The cast assumes this call emits a ResCustomerService object.
                ResCustomerService resCustomerService = (ResCustomerService) resultBody;
                activity.setListCustomService(resCustomerService);
            }
        });
    }
}
