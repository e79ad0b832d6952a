/*
 * Loads and deletes the user's saved addresses for AddressSelectActivity, with the same request
 * maps as AddressPresenter. Each call runs the service request on an IO thread, delivers callbacks
 * on the main thread and keeps a progress dialog open from subscription until a result or error.
 * Unlike AddressPresenter, a failed list load always switches the screen to its no-network view,
 * whatever the error message says.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Holds no paging or selection state; each call stands alone, and only the two fields set in the
 * constructor are shared between them.
 */
public class AddressSelectPresenter extends BasePresenter {
    private AppComponent appComponent;
    private AddressSelectActivity addressSelectActivity;

    public AddressSelectPresenter(AddressSelectActivity addressSelectActivity ,AppComponent appComponent){
        this.addressSelectActivity = addressSelectActivity;
        this.appComponent = appComponent;
    }

    //加载列表的Presenter
    public void getListAddress(String userTBID){
        Map<String, Object> params = new HashMap<>();
        params.put("UserID",userTBID);
        // UserID is both a map entry and the encryptParams argument, as in the other address list
        // call.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getListAddress(encryptParams(params,userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        addressSelectActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addressSelectActivity.cancelProgressDialog();
                        addressSelectActivity.setOverRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every list error shows the message and then calls setNoNetWork with no
                        // check of the message text, so a server-side error also leads to the
                        // no-network view.
                        IToast.show(addressSelectActivity, e.getMessage().toString());
                        addressSelectActivity.cancelProgressDialog();
                        addressSelectActivity.setNoNetWork();
                        addressSelectActivity.setOverRefresh();
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // Here setOverRefresh comes before the dialog is cancelled, the reverse of
                        // AddressPresenter; both happen before the list is handed over.
                        addressSelectActivity.setOverRefresh();
                        addressSelectActivity.cancelProgressDialog();
                        // Unchecked cast: provideData must emit a List of AddressInfo for this
                        // call.
                        List<AddressInfo> addressInfoList = (List<AddressInfo>) resultBody;
                        addressSelectActivity.setAddressList(addressInfoList);
                    }
                });
    }

    //删除地址的Presenter
    public void getDelAddress(List<Integer> userAddressList,String userTBID){
        Map<String, Object> params = new HashMap<>();
        // All ids to remove travel in one IdList entry, alongside the same UserID that goes to
        // encryptParams.
        params.put("IdList",userAddressList);
        params.put("UserID",userTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getDelAddress(encryptParams(params,userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        addressSelectActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addressSelectActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete only shows a toast and closes the dialog; setDelAddress
                        // is not called, so the screen gets no result on that path.
                        IToast.show(addressSelectActivity, e.getMessage().toString());
                        addressSelectActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        addressSelectActivity.cancelProgressDialog();
                        String str = (String) resultBody;
                        addressSelectActivity.setDelAddress(str);
                    }
                });
    }
}
