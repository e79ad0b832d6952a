/*
 * Presenter behind OrderShouHuoFragment that builds request parameter maps, sends them through the
 * AppComponent's data presenter and system service, and reports each outcome back to the fragment.
 * Every request combines a parameter map with the user ID through encryptParams, runs on the
 * RxJava io scheduler and is observed on the Android main thread, so the fragment callbacks can
 * touch the UI. The order list is paged: nowPage holds the last page index the server returned and
 * is the only state kept between calls, so callers refresh first and then repeat the call to load
 * further pages. Delete, cancel and confirm-receipt all report success through the same
 * fragment.setUserCloseOrder() callback, while failures show the error message as a toast unless
 * it is exactly 9999.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrder;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderShouHuoFragmentPresenter extends BasePresenter{
    /**
     * Index of the last page the server reported; 0 means nothing is loaded yet, so the next
     * request asks for page 1. Only a refresh resets it, and a failure leaves it unchanged, so a
     * failed load is retried with the same page number.
     */
    private int nowPage = 0;
    /**
     * Fixed page size sent with every list request.
     */
    private int pagesize = 15;
    private OrderShouHuoFragment fragment;
    private AppComponent appComponent;
    /**
     * The fragment receives every result and error callback; appComponent supplies both the data
     * presenter and the system service used to build each request.
     */
    public OrderShouHuoFragmentPresenter(OrderShouHuoFragment fragment, AppComponent appComponent){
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
        // A refresh restarts paging from the first page; otherwise the page after the last one
        // received is requested.
        if (isRefresh){
            nowPage = 0;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("OrderStatus",CategoryTBID);
        // Pages are requested one-based: with nowPage 2 from an earlier response, this sends
        // PageIndex 3.
        params.put("PageIndex",nowPage+1);
        params.put("PageSize",pagesize);
        // The service call builds the request from encryptParams(params, UserID) and provideData
        // wraps it; the io and main-thread schedulers keep the network work off the UI thread
        // while delivering callbacks on it.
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
                        // loadFail is called for every list error before the message is examined,
                        // so the fragment's loading state ends even when the no-network view is
                        // shown.
                        fragment.loadFail();
                        // A message of exactly 9999 switches the fragment to its no-network view;
                        // any other message is shown as a toast.
                        if (e.getMessage().toString().equals("9999")){
                            fragment.setNonetwork();
                        }else {
                            IToast.show(fragment.getContext(),e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response is cast to a ResultBody holding a list of orders; its
                        // getPageIndex and getTotal values drive paging.
                        ResultBody<List<PageListOrder>> pageResult = (ResultBody<List<PageListOrder>>) o;
                        // Stores the server's page index rather than nowPage+1, so the next
                        // request follows what the server actually returned.
                        nowPage = pageResult.getPageIndex();
                        fragment.setPageListOrder(pageResult.getEntity(),nowPage);
                        // Paging stops once the returned index reaches getTotal(): with Total 3,
                        // the responses for pages 1 and 2 keep loading enabled, and page 3 calls
                        // loadDone.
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
        // Only the order ID goes in the map; the user ID is combined with it by encryptParams.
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
                            // Unlike the list load, errors here never call loadFail or
                            // setNonetwork; a 9999 message is dropped silently and any other
                            // becomes a toast.
                            if (!e.getMessage().toString().equals("9999")){
                                IToast.show(fragment.getContext(),e.getMessage().toString());
                            }
                        }
                        @Override
                        public void onNext(Object o) {
                            // Only the exact string "true" counts as success; any other reply
                            // leaves the fragment untouched. Success reuses setUserCloseOrder, the
                            // same callback used after cancel and confirm-receipt.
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
        // Same flow as delete but against getUserCloseOrder; success also ends in
        // setUserCloseOrder.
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
     * Confirms receipt of the order; on a "true" reply it shows a success toast and then calls
     * setUserCloseOrder, like delete and cancel.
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
     * PaymentType is final so the anonymous subscriber can hand it back to the fragment together
     * with the reply.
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
                        // The reply string is passed on without any check; paySuccess decides how
                        // to use it together with PaymentType.
                        fragment.paySuccess(result,PaymentType);
                    }
                });
    }

    /**
     * Sends a shipping reminder for the order; a "true" reply only shows a toast and does not
     * refresh the fragment.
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
