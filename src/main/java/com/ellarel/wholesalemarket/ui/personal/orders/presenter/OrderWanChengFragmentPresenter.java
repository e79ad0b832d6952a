/*
 * Presenter for OrderWanChengFragment that turns list, delete, cancel, confirm-receipt, payment
 * and shipping-reminder requests into system service calls and routes the replies to the fragment.
 * Each method puts its fields in a map, passes it with the user ID to encryptParams, subscribes on
 * the io scheduler and observes on the Android main thread. The only state kept between calls is
 * nowPage, which the list method advances from each server response, so a refresh call must come
 * before paging onward. Failures become toasts of the error message, except a message of exactly
 * 9999, which the list call turns into the no-network view and the other calls ignore.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderWanChengFragment;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderWanChengFragmentPresenter extends BasePresenter{
    /**
     * Last page index returned by the server; 0 before any load or after a refresh, so the first
     * request asks for page 1. An error does not change it, so the next call asks for the same
     * page again.
     */
    private int nowPage = 0;
    /**
     * Number of orders asked for per page; never changed.
     */
    private int pagesize = 15;
    private OrderWanChengFragment fragment;
    private AppComponent appComponent;
    /**
     * Keeps the fragment as the target of every callback and the component that provides the data
     * presenter and system service.
     */
    public OrderWanChengFragmentPresenter(OrderWanChengFragment fragment, AppComponent appComponent){
        this.fragment=fragment;
        this.appComponent=appComponent;
    }
    /**
     * 获取订单页列表
     * @param CategoryTBID
     * @param UserID
     * @param isRefresh
     */
    public void GetPageListOrder(String CategoryTBID,String UserID ,boolean isRefresh){
        // Passing isRefresh as true drops back to the first page; false continues after the last
        // page received.
        if (isRefresh){
            nowPage = 0;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("OrderStatus",CategoryTBID);
        // The server index is one-based: from nowPage 0 this sends 1, from nowPage 4 it sends 5.
        params.put("PageIndex",nowPage+1);
        params.put("PageSize",pagesize);
        // Callbacks arrive on the main thread because of observeOn, which is why the fragment and
        // IToast can be called directly inside them.
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().GetPageListOrder(encryptParams(params,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                })
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every list failure first tells the fragment the load failed, whichever
                        // branch follows.
                        fragment.loadFail();
                        // The exact message 9999 selects the no-network view; all other messages
                        // are toasted as they are.
                        if (e.getMessage().toString().equals("9999")){
                            fragment.setNonetwork();
                        }else {
                            IToast.show(fragment.getContext(),e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Casts the reply to a ResultBody whose entity is the order list for this
                        // page.
                        ResultBody<List<PageListOrder>> pageResult = (ResultBody<List<PageListOrder>>) o;
                        // nowPage follows the index in the reply, so the next call requests the
                        // page after the one the server actually sent.
                        nowPage = pageResult.getPageIndex();
                        fragment.setPageListOrder(pageResult.getEntity(),nowPage);
                        // When the returned index is at or past getTotal(), no more pages are
                        // loaded: a reply with PageIndex 2 and Total 2 calls loadDone.
                        if(nowPage>=pageResult.getTotal()){
                            fragment.loadDone();
                        }
                    }
                });
    }

    /**
     * 订单删除
     * @param UserID
     */
    public void GetUserDeleteOrder(String UserID,String OrderTBID){
        // Deletes one order by its ID; the reply is handled as a string.
        Map<String,Object> params = new HashMap<>();
        params.put("OrderTBID",OrderTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService()
                    .getUserDeleteOrder(encryptParams(params,UserID)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                    })
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors here skip loadFail and setNonetwork; a 9999 message produces
                            // nothing and other messages are toasted.
                            if (!e.getMessage().toString().equals("9999")){
                                IToast.show(fragment.getContext(),e.getMessage().toString());
                            }
                        }
                        @Override
                        public void onNext(Object o) {
                            // Success means the reply equals "true" exactly, and it triggers
                            // setUserCloseOrder, the same callback cancel and confirm-receipt use.
                            if (((String)o).equals("true")){
                                fragment.setUserCloseOrder();
                            }
                        }
                    });
    }






    /**
     *  取消订单
     * @param UserID
     */
    public void GetUserCloseOrder(String UserID,String OrderTBID){
        // Cancels the order by ID; the handling matches delete, including setUserCloseOrder on a
        // "true" reply.
        Map<String,Object> params = new HashMap<>();
        params.put("OrderTBID",OrderTBID);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getUserCloseOrder(encryptParams(params,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                })
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(),e.getMessage().toString());
                        }
                    }
                    @Override
                    public void onNext(Object o) {
                        if (((String)o).equals("true")){
                            fragment.setUserCloseOrder();
                        }
                    }
                });
    }






    /**
     * Confirms receipt by order ID; a "true" reply shows a confirmation toast before
     * setUserCloseOrder.
     */
    public void GetConfirmReceipt(String UserID,String OrderTBID){
        Map<String,Object> params = new HashMap<>();
        params.put("OrderTBID",OrderTBID);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getConfirmReceipt(encryptParams(params,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                })
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(),e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        if (result.equals("true")){
                            IToast.show(fragment.getContext(),"确认收货成功");
                            fragment.setUserCloseOrder();
                        }
                    }
                });
    }

    /**
     * Requests payment parameters for an order code; PaymentType is final because the subscriber
     * passes it back to the fragment.
     */
    public void GetpayOrderThirdParam(String UserID,String OrderCode,final String PaymentType){
        Map<String,Object> params = new HashMap<>();
        params.put("OrderCode",OrderCode);
        params.put("PaymentType",PaymentType);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().payOrderThirdParam(encryptParams(params,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                })
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(),e.getMessage().toString());
                        }
                    }
                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        // The reply goes to paySuccess unchecked, together with the payment type
                        // that was sent.
                        fragment.paySuccess(result,PaymentType);
                    }
                });
    }

    /**
     * Asks for a shipping reminder on the order; a "true" reply shows a toast only, and the list
     * is not refreshed.
     */
    public void GetDeliveryMessage(String UserID,String OrderTBID){
        Map<String,Object> params = new HashMap<>();
        params.put("OrderTBID",OrderTBID);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getDeliveryMessage(encryptParams(params,UserID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                })
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!e.getMessage().toString().equals("9999")){
                            IToast.show(fragment.getContext(),e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String result = (String) o;
                        if (result.equals("true")){
                            IToast.show(fragment.getContext(),"提醒发货成功");
                        }
                    }
                });
    }

}
