/*
 * Backs the paged order list fragment. GetPageListOrder loads one page of orders filtered by
 * status, and the other methods send the same order actions as the details presenter but report
 * back to OrderFaHuoFragment. The only state kept between calls is nowPage, the page index from
 * the last response. A refresh resets it so the next request starts from the first page. Delete,
 * cancel and confirm receipt all call setUserCloseOrder on the fragment after a "true" reply.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderFaHuoFragmentPresenter extends BasePresenter {
    /**
     * Holds the page index from the last server response. A value of 0 means nothing is loaded
     * yet, and each request asks for nowPage + 1.
     */
    private int nowPage = 0;
    /**
     * The fixed page size, sent as PageSize with every list request.
     */
    private int pagesize = 15;

    private OrderFaHuoFragment fragment;
    private AppComponent appComponent;

    public OrderFaHuoFragmentPresenter(OrderFaHuoFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * CategoryTBID is sent to the server as OrderStatus. On a refresh, nowPage drops to 0 and
     * PageIndex 1 is requested. After the server reports page 1, a load-more call with isRefresh
     * false sends PageIndex 2.
     */
    public void GetPageListOrder(String CategoryTBID, String UserID, boolean isRefresh) {//获取订单列表
        // Without a refresh, nowPage keeps the last loaded page, so the request continues from
        // where the list stopped.
        if(isRefresh) nowPage = 0;
        Map<String, Object> paramsa = new HashMap<String, Object>();
        paramsa.put("OrderStatus", CategoryTBID);
        paramsa.put("PageIndex", nowPage + 1);
        paramsa.put("PageSize", pagesize);

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().GetPageListOrder(encryptParams(paramsa, UserID)))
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
                // loadFail is called before the message check, so the fragment's loading state
                // ends on every error, including "9999".
                fragment.loadFail();

                if (e.getMessage().toString().equals("9999")) {
                    fragment.setNonetwork();
                } else {
                    IToast.show(fragment.getContext(), e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                ResultBody<List<PageListOrder>> pageResult = (ResultBody<List<PageListOrder>>) resultBody;
                // nowPage is taken from the server's reported PageIndex rather than incremented
                // locally. The next request follows whatever page the server says it returned.
                nowPage = pageResult.getPageIndex();
                fragment.setPageListOrder(pageResult.getEntity(), nowPage);

                // The comparison treats getTotal as the last page number. With a total of 3, the
                // response for page 3 gives 3 >= 3 and calls loadDone, while page 2 leaves loading
                // open.
                if (nowPage >= pageResult.getTotal()) {
                    fragment.loadDone();
                }
            }

        });
    }

    /**
     * Unlike the details screen, a deletion here stays on the list and asks the fragment to
     * refresh through setUserCloseOrder.
     */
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

                // Toasts use fragment.getContext() because the fragment itself is not a Context.
                if (!e.getMessage().toString().equals("9999")) {
                    IToast.show(fragment.getContext(), e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // Only the exact reply "true" triggers the refresh. Any other string is ignored
                // without a message.
                if (result.equals("true")) {
                    fragment.setUserCloseOrder();
                }
            }
        });
    }

    /**
     * A cancel that succeeds is handled the same way as a delete: the fragment refreshes through
     * setUserCloseOrder.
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
                    IToast.show(fragment.getContext(), e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                if (result.equals("true")) {
                    fragment.setUserCloseOrder();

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
                    IToast.show(fragment.getContext(), e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // A receipt confirmation that succeeds shows a toast first and then refreshes the
                // list through setUserCloseOrder.
                if (result.equals("true")) {
                    IToast.show(fragment.getContext(), "确认收货成功");
                    fragment.setUserCloseOrder();

                }
            }
        });
    }

    /**
     * PaymentType is final so the subscriber can hand it to paySuccess together with the server's
     * reply.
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
                    IToast.show(fragment.getContext(), e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // Any returned string is forwarded without checking for "true". The fragment
                // decides how to use the payment parameters.
                fragment.paySuccess(result,PaymentType);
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
                    IToast.show(fragment.getContext(), e.getMessage().toString());
                }
            }

            @Override
            public void onNext(Object resultBody) {
                String result = (String) resultBody;
                // A shipment reminder that succeeds only shows a toast, and the list is not
                // reloaded.
                if (result.equals("true")) {
                    IToast.show(fragment.getContext(), "提醒发货成功");
                }
            }
        });
    }
}
