/*
 * Sends two kinds of password change for the ModifyPwdActivity screen: one checked by a mobile
 * number and a verification code, the other checked by the user's old password. Both build a
 * parameter map, pass it through encryptParams, run the request on the IO scheduler and report
 * back on the main thread. A progress dialog is shown when the call is subscribed and cancelled on
 * every outcome. The server's reply string is handed to setMsg unchanged, so the activity decides
 * what it means.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyPwdActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ModifyPwdPresenter extends BasePresenter {

    /**
     * This screen owns the progress dialog and receives the reply messages. The presenter holds it
     * for as long as the presenter lives.
     */
    private ModifyPwdActivity modifyPwdActivity;
    /**
     * Gives access to the data presenter that wraps requests and to the service that defines the
     * endpoints.
     */
    private AppComponent appComponent;

    public ModifyPwdPresenter(ModifyPwdActivity modifyPwdActivity, AppComponent appComponent) {
        this.modifyPwdActivity = modifyPwdActivity;
        this.appComponent = appComponent;
    }

    /**
     * 获取更改用户密码
     */
    public void getUpdUserPwdInfo(String mobile, String password, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", mobile);
        params.put("Password", password);
        params.put("Code", code);
        // No user ID is used on this path, so encryptParams gets an empty string as its second
        // argument.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUpdUserPwdInfo(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        modifyPwdActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        modifyPwdActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        modifyPwdActivity.cancelProgressDialog();
                        IToast.show(modifyPwdActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // Cancelling here as well as in onCompleted hides the dialog as soon as
                        // the reply arrives.
                        modifyPwdActivity.cancelProgressDialog();
                        String msg = (String) resultBody;
                        modifyPwdActivity.setMsg(msg);
                    }
                });
    }

    /**
     * 获取通过原密码更改用户密码
     */
    public void getUpdateUserPassword(String userID, String password, String oldPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", userID);
        params.put("Password", password);
        params.put("OldPassword", oldPassword);
        // Unlike the mobile-code path, the user ID is both a parameter and the second argument to
        // encryptParams.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUpdateUserPassword(encryptParams(params, userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        modifyPwdActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        modifyPwdActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        modifyPwdActivity.cancelProgressDialog();
                        IToast.show(modifyPwdActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        modifyPwdActivity.cancelProgressDialog();
                        String msg = (String) resultBody;
                        modifyPwdActivity.setMsg(msg);
                    }
                });
    }
}
