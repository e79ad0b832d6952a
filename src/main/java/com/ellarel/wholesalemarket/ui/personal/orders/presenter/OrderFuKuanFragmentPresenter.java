/*
 * Loads paged order lists for OrderFuKuanFragment and sends single-order actions to the server,
 * reporting each result back to that fragment. Every method puts its arguments in a map, passes
 * the map and the user id through encryptParams, and hands the resulting service call to the data
 * presenter. The request runs on an io thread and the callbacks run on the Android main thread.
 * The only mutable state is nowPage, which GetPageListOrder reads to choose the next page and
 * overwrites from each successful reply.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderFuKuanFragmentPresenter extends BasePresenter {
    /**
     * Receives list data, load-state calls, toasts and action callbacks; the subscribers call it
     * when a reply arrives, some time after the request was sent.
     */
    private OrderFuKuanFragment fragment;
    /**
     * Supplies both the service interface that builds each request and the data presenter that
     * turns it into an observable.
     */
    private AppComponent appComponent;
    /**
     * Last page index reported by the server, with 0 meaning nothing has been loaded. Only a
     * refresh reset and a successful list reply change it, so after a failed request the same page
     * is asked for again.
     */
    private int nowPage = 0;
    private int pagesize = 15;
    public OrderFuKuanFragmentPresenter(OrderFuKuanFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Fetches the next page of orders for one status, or page 1 when isRefresh is true. Example:
     * after a reply with PageIndex 2, a normal call sends PageIndex 3, while a refresh call sends
     * PageIndex 1.
     */
    public void GetPageListOrder(String CategoryTBID, final String UserID, boolean isRefresh) {
        //当isRefresh为true时，代表刷新请求，注意一定要在前面把nowPage重置为0
        if(isRefresh){
            nowPage = 0;
        }
        Map<String, Object> params = new HashMap<>();
        // The CategoryTBID argument goes to the server under the OrderStatus key.
        params.put("OrderStatus", CategoryTBID);
        //请求的是当前页的下一页，所以加1
        params.put("PageIndex", nowPage + 1);
        params.put("PageSize", pagesize);
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) runs
        // every callback below on the thread where fragment views may be updated.
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().GetPageListOrder(encryptParams(params, UserID)))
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

                    @Override
                    public void onError(Throwable e) {
                        // loadFail runs for every error. The message then decides between
                        // setNonetwork (exactly "9999") and a toast showing the message.
                        fragment.loadFail();
                        if(e.getMessage().toString().equals("9999")){
                            fragment.setNonetwork();
                        }else{
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // For this request the data presenter must emit a ResultBody holding a
                        // List of PageListOrder; any other type fails this cast.
                        ResultBody<List<PageListOrder>> responce = (ResultBody<List<PageListOrder>>)resultBody;
                        // The page number is taken from the reply instead of being counted
                        // locally, so the next request continues from the page the server says it
                        // returned.
                        nowPage = responce.getPageIndex();
                        fragment.setPageListOrder(responce.getEntity(),nowPage);
                        // getTotal() is compared with a page number here. For example, PageIndex 3
                        // with Total 3 calls loadDone, but PageIndex 2 with Total 3 does not.
                        if(nowPage >=responce.getTotal()){
                            fragment.loadDone();
                        }
                    }
                });
    }

    /**
     * Deletes one order by OrderTBID. Only a reply string equal to "true" counts as success; any
     * other reply gives no feedback.
     */
    public void GetUserDeleteOrder(final String UserID,final String OrderTBID) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderTBID", OrderTBID);
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().getUserDeleteOrder(encryptParams(params, UserID)))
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

                    @Override
                    public void onError(Throwable e) {
                        // A "9999" error gives no feedback in the action methods, unlike
                        // GetPageListOrder, which calls setNonetwork for it.
                        if(!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {

                        // Action requests must emit a plain String; the reply is cast without a
                        // check.
                        String s = (String)resultBody;
                        if(s.equals("true")){
                            // This is the same setUserCloseOrder callback that GetUserCloseOrder
                            // and GetConfirmReceipt use, so the fragment gets one signal for
                            // delete, close and confirm.
                            fragment.setUserCloseOrder();
                        }
                    }
                });
    }

    public void GetUserCloseOrder(final String UserID,final String OrderTBID) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderTBID", OrderTBID);
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().getUserCloseOrder(encryptParams(params, UserID)))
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

                    @Override
                    public void onError(Throwable e) {
                        if(!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {

                        String s = (String)resultBody;
                        if(s.equals("true")){
                            fragment.setUserCloseOrder();
                        }

                    }
                });
    }

    /**
     * Confirms receipt of one order. A "true" reply shows a success toast and then calls
     * setUserCloseOrder.
     */
    public void GetConfirmReceipt(final String UserID,final String OrderTBID) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderTBID", OrderTBID);
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().getConfirmReceipt(encryptParams(params, UserID)))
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

                    @Override
                    public void onError(Throwable e) {
                        if(!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {

                        String s = (String)resultBody;
                        if(s.equals("true")){
                            IToast.show(fragment.getContext(), "确认收货成功");
                            fragment.setUserCloseOrder();
                        }
                    }
                });
    }


    /**
     * Requests third-party payment parameters for an order code. PaymentType is final so the
     * subscriber can hand it back to paySuccess.
     */
    public void GetpayOrderThirdParam(String UserID,String OrderCode,final String PaymentType) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderCode", OrderCode);
        params.put("PaymentType", PaymentType);
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().payOrderThirdParam(encryptParams(params, UserID)))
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

                    @Override
                    public void onError(Throwable e) {
                        if(!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {
                        String s = (String)resultBody;
                        // The reply is not checked for "true". Whatever string arrives goes to
                        // paySuccess unchanged, together with the payment type that was sent.
                        fragment.paySuccess(s,PaymentType);
                    }
                });
    }




    /**
     * Sends a delivery reminder for one order. A "true" reply shows a toast; other replies give no
     * feedback, and the fragment's callbacks are never called.
     */
    public void GetDeliveryMessage(final String UserID,final String OrderTBID) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderTBID", OrderTBID);
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().getDeliveryMessage(encryptParams(params, UserID)))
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

                    @Override
                    public void onError(Throwable e) {
                        if(!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }

                    }

                    @Override
                    public void onNext(Object resultBody) {

                        String s = (String)resultBody;
                        if(s.equals("true")){

                            IToast.show(fragment.getContext(), "提醒发货成功");

                        }

                    }
                });
    }
}
