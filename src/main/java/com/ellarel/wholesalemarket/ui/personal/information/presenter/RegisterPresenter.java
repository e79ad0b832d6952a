/*
 * Asks the server to send a verification code to a mobile number during registration. A progress
 * dialog is shown from subscription until a reply or error arrives on the main thread, while the
 * request itself runs on the IO scheduler. The returned string is passed to the activity's setMsg.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.RegisterActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter {

    private RegisterActivity registerActivity;
    private AppComponent appComponent;

    public RegisterPresenter(RegisterActivity registerActivity, AppComponent appComponent) {
        this.registerActivity = registerActivity;
        this.appComponent = appComponent;
    }

    /**
     * 注册添加验证码
     */
    public void getRegisterAddSign(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", mobile);
        // The user is not registered yet, so encryptParams receives an empty string in place of a
        // user ID.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getRegisterAddSign(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        registerActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        registerActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the exception message is shown as a
                        // toast, and setMsg is not called.
                        registerActivity.cancelProgressDialog();
                        IToast.show(registerActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        registerActivity.cancelProgressDialog();
                        // The value is cast to String and passed on as it is, and the activity
                        // decides what to do with it.
                        String code = (String) resultBody;
                        registerActivity.setMsg(code);
                    }
                });
    }
}
