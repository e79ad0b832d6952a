/*
 * Requests a message for a mobile number through one of two service endpoints and shows the reply
 * in ForgetPwdActivity. getAddSign and getAddSignBound build the same single-entry map and differ
 * only in the service method they call. Both show a progress dialog on subscribe and close it on
 * every outcome. On failure they show the error message as a toast; on success they pass the
 * returned string to setMsg.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.ForgetPwdActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ForgetPwdPresenter extends BasePresenter {

    private ForgetPwdActivity forgetPwdActivity;
    private AppComponent appComponent;

    public ForgetPwdPresenter(ForgetPwdActivity forgetPwdActivity, AppComponent appComponent) {
        this.forgetPwdActivity = forgetPwdActivity;
        this.appComponent = appComponent;
    }

    /**
     * Sends Mobile exactly as given; nothing here checks its format or whether it is empty.
     */
    public void getAddSign(String Mobile){
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile",Mobile);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getAddSign(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown when subscribe is called, before the request starts, and closed in
                        // every callback below.
                        forgetPwdActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        forgetPwdActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        forgetPwdActivity.cancelProgressDialog();
                        // The server's error message reaches the user unchanged as the toast text.
                        IToast.show(forgetPwdActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // onCompleted also cancels the dialog, so cancelling here closes it as
                        // soon as a value arrives.
                        forgetPwdActivity.cancelProgressDialog();
                        String code = (String) resultBody;
                        // The returned string goes straight to the activity; this presenter does
                        // not inspect it.
                        forgetPwdActivity.setMsg(code);

                    }
                });
    }

    /**
     * Same request shape as getAddSign, sent to getAddSignBound instead. The reply goes to the
     * same setMsg, so the activity receives only the string and not which call produced it.
     */
    public void getAddSignBound(String Mobile){
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile",Mobile);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getAddSignBound(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        forgetPwdActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        forgetPwdActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closing the dialog before the toast keeps it from staying up after a
                        // failed request.
                        forgetPwdActivity.cancelProgressDialog();
                        IToast.show(forgetPwdActivity, e.getMessage().toString());

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        forgetPwdActivity.cancelProgressDialog();
                        String code = (String) resultBody;
                        forgetPwdActivity.setMsg(code);
                    }
                });
    }
}
