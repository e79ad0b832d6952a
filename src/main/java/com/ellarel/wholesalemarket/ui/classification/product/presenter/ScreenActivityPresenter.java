/*
 * Loads the filter options for one category and hands them to ScreenActivity. A progress dialog is
 * shown from subscription until the request completes or fails.
 */
package com.ellarel.wholesalemarket.ui.classification.product.presenter;

import com.ellarel.wholesalemarket.model.classification.ScreeningInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.classification.product.ScreenActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ScreenActivityPresenter extends BasePresenter {

    private ScreenActivity activity;
    private AppComponent appComponent;

    public ScreenActivityPresenter(ScreenActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取筛选
     *
     * @param CategoryTBID
     */
    public void getScreenList(String CategoryTBID) {

        Map<String, Object> params = new HashMap<>();
        // Sent with an empty string in place of a user id.
        params.put("CategoryTBID", CategoryTBID);//分类id
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().getScreenList(encryptParams(params,""))).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Opened as soon as the request is subscribed; closed in onCompleted after
                        // success or in onError.
                        activity.showProgressDialog("");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                // onCompleted runs after onNext, so the dialog stays until the filter info has
                // been shown.
                activity.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                activity.cancelProgressDialog();
                IToast.show(activity, e.getMessage().toString());
            }

            @Override
            public void onNext(Object resultBody) {
                // The result is cast to ScreeningInfo; any other type would throw
                // ClassCastException here.
                ScreeningInfo info = (ScreeningInfo) resultBody;
                activity.showScreenInfo(info);
            }
        });

    }

}
