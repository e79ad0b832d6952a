/*
 * Requests, checks and applies a verification code for changing the user's mobile number on behalf
 * of CheckCodeActivity. getAddSign requests a code for a number and passes the returned string to
 * setNewCode. getVerificationCode checks a number and code pair, and getUpdateUserMobile submits
 * user id, number and code together, both reporting through setMsg. The presenter keeps no state
 * between these calls, so any ordering is left to the activity. Each builds a map, passes it to
 * encryptParams with an empty string as second argument, runs the request on an IO thread with
 * callbacks on the main thread, and shows a progress dialog until a result or error.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.CheckCodeActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * <p>《修改手机号的验证码》的presenter</p>
 */
public class CheckCodePresenter extends BasePresenter {
    /**
     * Source of the data presenter and system service for all three requests.
     */
    private AppComponent appComponent;
    /**
     * Screen that receives the dialog, code and message callbacks.
     */
    private CheckCodeActivity checkCodeActivity;

    public CheckCodePresenter(CheckCodeActivity checkCodeActivity, AppComponent appComponent){
        this.checkCodeActivity = checkCodeActivity;
        this.appComponent = appComponent;
    }

    //获取验证码的Presenter
    public void getAddSign(String mobile){
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", mobile);
        // Unlike the address presenters, no user id goes to encryptParams here; all three calls in
        // this class pass an empty string in that position.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getAddSign(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        checkCodeActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        checkCodeActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkCodeActivity.cancelProgressDialog();
                        // Errors only show the exception message; nothing in this class switches
                        // to a no-network view.
                        IToast.show(checkCodeActivity, e.getMessage().toString());

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        checkCodeActivity.cancelProgressDialog();
                        // The returned string goes to setNewCode unchanged, so whatever the server
                        // sends as this result is what the activity stores or shows.
                        String code = (String) resultBody;
                        checkCodeActivity.setNewCode(code);
                    }
                });
    }


    //校验验证码的Presenter
    public void getVerificationCode(String mobile , String code){
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", mobile);
        params.put("Code", code);
        // Sends Mobile and Code together for checking; the result goes to setMsg, the same
        // callback the mobile update uses.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getVerificationCode(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        checkCodeActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        checkCodeActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkCodeActivity.cancelProgressDialog();
                        IToast.show(checkCodeActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        checkCodeActivity.cancelProgressDialog();
                        String string = (String) resultBody;
                        checkCodeActivity.setMsg(string);
                    }
                });
    }

    //修改手机号
    public void getUpdateUserMobile(String userID ,String mobile,String code){
        // UserID, Mobile and Code all go in one map, so the code is sent again with the update
        // rather than carried over from the getVerificationCode call.
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", userID);
        params.put("Mobile", mobile);
        params.put("Code", code);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUpdateUserMobile(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        checkCodeActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        checkCodeActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkCodeActivity.cancelProgressDialog();
                        IToast.show(checkCodeActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        checkCodeActivity.cancelProgressDialog();
                        String string = (String) resultBody;
                        // Shares setMsg with getVerificationCode, so both results reach the
                        // activity through one method and cannot be told apart by the callback
                        // alone.
                        checkCodeActivity.setMsg(string);
                    }
                });
    }

}
