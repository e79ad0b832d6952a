/*
 * Backs OrderShouHouFragment. It pages through the user's refund records and deletes a single
 * refund record. Both requests pass an encrypted parameter map to the service, run on an io thread
 * and report to the fragment on the main thread. nowPage carries the paging position from one
 * GetPageListOrderRefund call to the next and is updated only from successful replies.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.orders.PageListOrderRefund;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 描述：售后订单
 */

public class OrderShouHouFragmentPresenter extends BasePresenter {
    private OrderShouHouFragment fragment;

    private AppComponent appComponent;
    /**
     * Server-reported index of the last loaded page; 0 until the first reply. Errors leave it
     * untouched, so the same page is requested again.
     */
    private int nowPage = 0;
    private int pagesize = 15;
    public OrderShouHouFragmentPresenter(OrderShouHouFragment fragment, AppComponent appComponent) {
        this.fragment = fragment;
        this.appComponent = appComponent;
    }

    /**
     * Requests the next page of refund records, or page 1 on refresh. Apart from the user id used
     * for encryption, only PageIndex and PageSize are sent; there is no status filter. Example:
     * after page 1 has loaded, the next normal call sends PageIndex 2.
     */
    public void GetPageListOrderRefund(final String userid, boolean isRefresh) {
        //当isRefresh为true时，代表刷新请求，注意一定要在前面把nowPage重置为0
        if(isRefresh){
            nowPage = 0;
        }
        Map<String, Object> params = new HashMap<>();
        //请求的是当前页的下一页，所以加1
        params.put("PageIndex", nowPage + 1);
        params.put("PageSize", pagesize);
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().GetPageListOrderRefund(encryptParams(params, userid)))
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
                        // loadFail is called for every error, followed by setNonetwork for the
                        // exact message "9999" or a toast for any other message.
                        fragment.loadFail();
                        if (e.getMessage().toString().equals("9999")) {
                            fragment.setNonetwork();
                        } else {
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // The data presenter must emit a ResultBody of PageListOrderRefund items
                        // for this call, or the cast throws.
                        ResultBody<List<PageListOrderRefund>> responce = (ResultBody<List<PageListOrderRefund>>) resultBody;
                        nowPage = responce.getPageIndex();
                        fragment.setPageListOrderRefund(responce.getEntity(), nowPage);
                        // Paging stops once the server's page index reaches getTotal(); with Total
                        // 2, the reply for page 2 calls loadDone.
                        if (nowPage >= responce.getTotal()) {
                            fragment.loadDone();

                        }
                    }
                });
    }


    /**
     * Deletes one refund record by OrderItemRefundTBID. A "true" reply triggers setUserCloseOrder;
     * other replies and a "9999" error give no feedback.
     */
    public void GetDelRefund(String OrderItemRefundTBID) {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderItemRefundTBID", OrderItemRefundTBID);
        appComponent
                .getDataPresenter()
                .provideData(appComponent.getSystemService().GetDelRefund(encryptParams(params, "")))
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
                        if (!e.getMessage().toString().equals("9999")) {
                            IToast.show(fragment.getContext(), e.getMessage().toString());
                        }


                    }

                    @Override
                    public void onNext(Object resultBody) {

                        String s = (String) resultBody;
                        if (s.equals("true")) {
                            fragment.setUserCloseOrder();
                        }
                    }
                });
    }
}
