/*
 * Loads a user's followed suppliers one page at a time and deletes a followed entry, handing each
 * result back to SupplierActivity. Both methods put their request fields in a map and encrypt it
 * with the user ID through encryptParams. They pass the service call through the data presenter,
 * run it on an IO thread and deliver callbacks on the Android main thread, showing a progress
 * dialog on subscribe. The paging state nowPage is shared between calls: a refresh resets it, each
 * request sends nowPage + 1, and a successful response overwrites it with the server's page index.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.information.PublicListInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SupplierPresenter extends BasePresenter{

    private SupplierActivity supplierActivity;
    private AppComponent appComponent;
    /**
     * Last page index reported by the server; 0 means nothing has been loaded yet, so the next
     * request asks for page 1.
     */
    private int nowPage = 0;
    private int pageSize = 8;
    public SupplierPresenter(SupplierActivity supplierActivity,AppComponent appComponent){
        this.supplierActivity = supplierActivity;
        this.appComponent = appComponent;
    }

    /**
     * Example: a refresh sets nowPage to 0 and sends PageIndex 1. If the response carries
     * PageIndex 1, nowPage becomes 1, so a later call with isRefresh false sends PageIndex 2.
     */
    public void getMyMerchantInfo(String userID,boolean isRefresh){
        if (isRefresh) {
            nowPage = 0;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("UserID",userID);
        params.put("PageIndex",(nowPage+1));
        params.put("PageSize",pageSize);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getMyMerchantInfo(encryptParams(params, userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        supplierActivity.showProgressDialog("正在加载中···");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        supplierActivity.cancelProgressDialog();
                        supplierActivity.setOverRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(supplierActivity,e.getMessage());
                        // Passes a null list with the unchanged nowPage, so the activity knows
                        // which page the failure belongs to.
                        supplierActivity.setFollowList(null,nowPage);
                        supplierActivity.cancelProgressDialog();
                        supplierActivity.setOverRefresh();
                        // An error message of "9999" sets the no-network state; any other message
                        // leaves it unset.
                        if (e.getMessage().toString().equals("9999")){
                            supplierActivity.setNoNetWork();
                        }
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        supplierActivity.cancelProgressDialog();
                        supplierActivity.setOverRefresh();
                        // The data presenter emits plain Objects, so the response must be cast
                        // here; a body of any other type would throw ClassCastException inside
                        // onNext.
                        ResultBody<List<PublicListInfo>> result = (ResultBody<List<PublicListInfo>>)resultBody;
                        // The page number comes from the server's reply rather than a local
                        // increment, so the next request continues from what was actually
                        // returned.
                        nowPage = result.getPageIndex();
                        supplierActivity.setFollowList(result.getEntity(),nowPage);
                        // Total is compared against the page index, so it acts as a page count
                        // here. For example, with Total 3, receiving page 3 calls loadDone and no
                        // further pages are offered.
                        if (nowPage >= result.getTotal()){
                            supplierActivity.loadDone();
                        }
                    }
        });
    }

    /**
     * userId is used only as the encryption input; the request body carries just AttentionTBID.
     */
    public void getDelMerchantInfo(String userId,String attentionTBID){
        Map<String,Object> params = new HashMap<>();
        params.put("AttentionTBID",attentionTBID);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getDelMerchantInfo(encryptParams(params, userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        supplierActivity.showProgressDialog("正在加载中···");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is also cancelled in onNext and onError, so it closes
                        // whichever callback ends the stream.
                        supplierActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        supplierActivity.cancelProgressDialog();
                        IToast.show(supplierActivity,e.getMessage());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        supplierActivity.cancelProgressDialog();
                        // The delete reply is expected to be a String; it is passed back along
                        // with the attentionTBID that was requested.
                        String result =(String)resultBody;
                        supplierActivity.getDeleteSupplier(result,attentionTBID);
                    }
                });
    }
}
