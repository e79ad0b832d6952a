/*
 * Loads and deletes the user's saved addresses for AddressActivity. Both calls put the user id in
 * the parameter map and also pass it to encryptParams, run the service request on an IO thread and
 * deliver callbacks on the main thread. A progress dialog stays open from subscription until a
 * result or error. The list call also calls setOverRefresh on every outcome and can switch the
 * screen to its no-network view, while the delete call passes the server's result string to
 * setDelAddress.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.personal.information.AddressInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * <p>《地址管理》的presenter</p>
 */
public class AddressPresenter extends BasePresenter {
    /**
     * Source of the data presenter and system service used by both requests; set once in the
     * constructor.
     */
    private AppComponent appComponent;
    /**
     * Screen that receives dialog, list, refresh and delete callbacks.
     */
    private AddressActivity addressActivity;

    public AddressPresenter(AddressActivity addressActivity ,AppComponent appComponent){
        this.addressActivity = addressActivity;
        this.appComponent = appComponent;
    }

    //加载列表的Presenter
    public void getListAddress(String userTBID){
        Map<String, Object> params = new HashMap<>();
        params.put("UserID",userTBID);
        // The user id is sent twice: as UserID in the map and as the second argument to
        // encryptParams.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getListAddress(encryptParams(params,userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        addressActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        addressActivity.cancelProgressDialog();
                        // setOverRefresh is reached on the success path (here and in onNext) and
                        // on the error path, so the list call always reaches it once a result or
                        // error arrives.
                        addressActivity.setOverRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error shows a toast. Only the message "9999" also switches the
                        // screen to the no-network view.
                        IToast.show(addressActivity, e.getMessage().toString());
                        addressActivity.cancelProgressDialog();
                        addressActivity.setOverRefresh();
                        if(e.getMessage().toString().equals("9999")){
                            addressActivity.setNoNetWork();
                        }
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        addressActivity.cancelProgressDialog();
                        addressActivity.setOverRefresh();
                        // Unchecked cast to a List of AddressInfo; the whole list arrives in one
                        // onNext because the request carries no page index.
                        List<AddressInfo> addressInfoList = (List<AddressInfo>) resultBody;
                        addressActivity.setAddressList(addressInfoList);
                    }
                });
    }

    //删除地址的Presenter
    public void getDelAddress(List<Integer> userAddressList,String userTBID){
        Map<String, Object> params = new HashMap<>();
        // IdList carries every id to remove as one List of Integer inside the map, so several
        // addresses go in a single request; an empty list is still sent.
        params.put("IdList",userAddressList);
        params.put("UserID",userTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getDelAddress(encryptParams(params,userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        addressActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // No setOverRefresh on the delete path; only the list request touches the
                        // refresh state.
                        addressActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(addressActivity, e.getMessage().toString());
                        addressActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        addressActivity.cancelProgressDialog();
                        String str = (String) resultBody;
                        // The server's result string is passed on unchanged; the list is not
                        // reloaded from this presenter after a delete.
                        addressActivity.setDelAddress(str);
                    }
                });
    }
}
