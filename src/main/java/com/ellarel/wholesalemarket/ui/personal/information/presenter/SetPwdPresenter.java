/*
 * Finishes account setup on the password screen in one of two ways: a plain registration with
 * mobile, password and verification code, or binding a mobile number to a third-party login
 * identified by a union ID. Each call encrypts its parameter map with an empty user ID and runs on
 * the IO scheduler. A progress dialog is shown from subscription until the reply, and a UserInfo
 * is delivered to setPwdActivity.setMsg on the main thread. The two paths differ in the second
 * argument that setMsg receives.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.SetPwdActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SetPwdPresenter extends BasePresenter {

    private SetPwdActivity setPwdActivity;
    private AppComponent appComponent;

    public SetPwdPresenter(SetPwdActivity setPwdActivity, AppComponent appComponent) {
        this.setPwdActivity = setPwdActivity;
        this.appComponent = appComponent;
    }

    /**
     * 用户注册 获取UserInfo
     */
    public void getUserRegister(String userMobile, final String userPassword, String phoneCode, String mainInfoTBID) {
        // The password is declared final so that the subscriber below can pass it on to the
        // activity after the reply arrives.
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", userMobile);
        params.put("Password", userPassword);
        params.put("Code", phoneCode);
        params.put("MainInfoTBID", mainInfoTBID);
        // The user has no ID before registering, so encryptParams gets an empty string as its
        // second argument.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUserRegister(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        setPwdActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        setPwdActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        setPwdActivity.cancelProgressDialog();
                        IToast.show(setPwdActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        setPwdActivity.cancelProgressDialog();
                        UserInfo userInfo = (UserInfo) resultBody;
                        // setMsg receives the new UserInfo together with the password typed on
                        // this screen.
                        setPwdActivity.setMsg(userInfo, userPassword);
                    }
                });
    }

    /**
     * 第三方微信登录绑定手机号
     */
    public void getBoundPhoneNumber(String userMobile, String weiXinUnionId, String userPassword, String phoneCode, String mainInfoTBID) {
        // The map holds the same fields as registration plus WeiXinUnionId, which links the mobile
        // number to the third-party account.
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", userMobile);
        params.put("WeiXinUnionId", weiXinUnionId);
        params.put("Password", userPassword);
        params.put("Code", phoneCode);
        params.put("MainInfoTBID", mainInfoTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getBoundPhoneNumber(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        setPwdActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        setPwdActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        setPwdActivity.cancelProgressDialog();
                        // On error the toast shows the exception message and setMsg is never
                        // called, so the activity gets no UserInfo.
                        IToast.show(setPwdActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        setPwdActivity.cancelProgressDialog();
                        UserInfo userInfo = (UserInfo) resultBody;
                        // Unlike registration, an empty string is passed instead of the password,
                        // so the activity gets no password on this path.
                        setPwdActivity.setMsg(userInfo, "");
                    }
                });
    }
}
