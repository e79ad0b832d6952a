/*
 * Backs OrderQuanBuFragment. It pages through the order list for a given status and runs one-shot
 * order actions: delete, close, confirm receipt, payment parameters and delivery reminder. Each
 * method wraps its arguments in a map, encrypts them with the user id through encryptParams, and
 * lets the data presenter execute the service call on an io thread. The fragment is called back on
 * the main thread. Paging state lives only in nowPage, which is shared by successive
 * GetPageListOrder calls and updated from each successful reply.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 描述：全部订单
 */

public class OrderQuanBuFragmentPresenter extends BasePresenter {
    /**
     * Every subscriber below calls back into this fragment when its reply arrives.
     */
    private OrderQuanBuFragment fragment;

    /**
     * Source of the service interface and of the data presenter that executes the calls.
     */
    private AppComponent appComponent;
    /**
     * Page index last confirmed by the server; 0 before any page loads. An error leaves it
     * unchanged, so a retry asks for the same page again.
     */
    private int nowPage = 0;
    /**
     * Constant page size sent with every list request.
     */
    private int pagesize = 15;
    public OrderQuanBuFragmentPresenter(OrderQuanBuFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Loads one page of orders filtered by OrderStatus, continuing from nowPage unless isRefresh
     * starts over at page 1. Two calls made before the first reply both see the same nowPage and
     * therefore ask for the same page.
     */
    public void GetPageListOrder(String OrderStatus, final String UserID, boolean isRefresh) {
        //当isRefresh为true时，代表刷新请求，注意一定要在前面把nowPage重置为0
        if(isRefresh){
            nowPage = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("OrderStatus", OrderStatus);
        //请求的是当前页的下一页，所以加1
        params.put("PageIndex", nowPage + 1);
        params.put("PageSize", pagesize);
        // Network work runs on Schedulers.io(), and the results return on the Android main thread
        // before the subscriber touches the fragment.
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
                        // loadFail is called before the message is inspected, so it happens for
                        // "9999" and for every other error alike.
                        fragment.loadFail();
                        if(e.getMessage().toString().equals("9999")){
                            fragment.setNonetwork();
                        }else{
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // This cast assumes the list request yields a ResultBody wrapping a List
                        // of PageListOrder.
                        ResultBody<List<PageListOrder>> responce = (ResultBody<List<PageListOrder>>)resultBody;
                        // Storing the server's page index means a refresh reply sets nowPage back
                        // to 1, and later calls continue from there.
                        nowPage = responce.getPageIndex();
                        fragment.setPageListOrder(responce.getEntity(),nowPage);
                        // Paging ends when the returned page number reaches getTotal(). For
                        // example, with Total 4, replies for pages 1 to 3 keep loading and page 4
                        // calls loadDone.
                        if(nowPage >=responce.getTotal()){
                            fragment.loadDone();
                        }
                    }
                });
    }

    /**
     * Deletes an order by OrderTBID. Success is a reply equal to "true", after which the fragment
     * gets the same setUserCloseOrder call used after closing.
     */
    public void GetUserDeleteOrder(String UserID,String OrderTBID) {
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
                        // The "9999" message is silently dropped here, while any other error text
                        // is toasted as is.
                        if(!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {

                        // Action replies are expected as a String; a different type fails this
                        // cast.
                        String s = (String)resultBody;
                        if(s.equals("true")){
                            fragment.setUserCloseOrder();
                        }
                    }
                });
    }

    /**
     * Closes an order by OrderTBID. Error and success handling is identical to GetUserDeleteOrder.
     */
    public void GetUserCloseOrder(String UserID,String OrderTBID) {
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
     * Confirms receipt. On a "true" reply it toasts a success message before calling
     * setUserCloseOrder.
     */
    public void GetConfirmReceipt(String UserID,String OrderTBID) {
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
     * Fetches third-party payment parameters for OrderCode and PaymentType. PaymentType is never
     * reassigned, so the anonymous subscriber can capture it.
     */
    public void GetpayOrderThirdParam(String UserID,String OrderCode,String PaymentType) {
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
                        // Any reply string is forwarded with the requested payment type, with no
                        // "true" check.
                        fragment.paySuccess(s,PaymentType);
                    }
                });
    }




    /**
     * Asks for delivery of an order to be chased. Only a "true" reply produces visible output, a
     * toast; the fragment itself is not notified.
     */
    public void GetDeliveryMessage(String UserID,String OrderTBID) {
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
