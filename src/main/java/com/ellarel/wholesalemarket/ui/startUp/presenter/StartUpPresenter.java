/*
 * Requests the start-up info once and passes it to StartUpActivity.setStartUpData. The request
 * sends an empty parameter map through encryptParams, runs on the IO scheduler and reports on the
 * main thread. Any error, or a result that is not a GuideInfo, ends in jumpToMain, so a failed
 * call still moves the user on.
 */
package com.ellarel.wholesalemarket.ui.startUp.presenter;

import com.ellarel.wholesalemarket.model.startup.GuideInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class StartUpPresenter extends BasePresenter{

    private StartUpActivity startUpActivity;
    private AppComponent appComponent;

    public StartUpPresenter(StartUpActivity startUpActivity,AppComponent appComponent) {
        this.startUpActivity = startUpActivity;
        this.appComponent = appComponent;
    }

    public void getGetAPPStartUpInfo(){
        Map<String,Object> params = new HashMap<>();
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getGetAPPStartUpInfo(encryptParams(params,"")))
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
                        // The error is not shown to the user; the activity simply moves to its
                        // main screen.
                        startUpActivity.jumpToMain();
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        startUpActivity.cancelProgressDialog();
                        // A result of any other type throws ClassCastException inside onNext,
                        // which RxJava 1's subscribe wrapper routes to onError, so that case also
                        // ends in jumpToMain.
                        GuideInfo guideInfo= (GuideInfo) resultBody;
                        startUpActivity.setStartUpData(guideInfo);
                    }
                });
    }
}
