/*
 * Loads the customer service contact data for the settings screen. An empty parameter map goes
 * through encryptParams and the request runs on the IO scheduler. The ResCustomerService result is
 * then handed to SetActivity.setListCustomService on the main thread.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.SetActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SetPresenter extends BasePresenter {

    private SetActivity setActivity;
    private AppComponent appComponent;

    public SetPresenter(SetActivity setActivity, AppComponent appComponent) {
        this.setActivity = setActivity;
        this.appComponent = appComponent;
    }

    /**
     * 客服电话
     */
    public void getListCustomService() {
        Map<String, Object> params = new HashMap<>();
        // No parameters and no user ID are needed, so both the map and the second encryptParams
        // argument are empty.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().SGetListCustomService(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    // No progress dialog is shown for this call, so the screen stays usable while
                    // the data loads.
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped: there is no toast and no call into the activity, so the
                    // screen keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        ResCustomerService resCustomerService = (ResCustomerService) resultBody;
                        setActivity.setListCustomService(resCustomerService);
                    }
                });
    }
}
