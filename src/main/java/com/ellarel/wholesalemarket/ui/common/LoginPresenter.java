/*
 * Sends phone and WeChat login requests for a login popup and hands the resulting user back to it.
 * Each method builds a parameter map, passes it through encryptParams into the matching service
 * call, and runs the request on an IO thread with results delivered on the main thread. Each
 * request drives the popup through one cycle: a progress dialog is shown on subscribe and
 * cancelled on completion or error, and the user is passed to setBindMsgAndIntent tagged with the
 * login type. Phone login also binds the user to a push alias.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.content.Context;

import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.receiver.TagAliasOperatorHelper;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.MiscellaneousUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter {
    /**
     * Popup that owns the progress dialog and receives the logged-in user; both methods call back
     * into it.
     */
    private LoginPopupWindow loginPopupWindow;
    /**
     * Supplies the data presenter and the service whose login calls build the request observables.
     */
    private AppComponent appComponent;

    public LoginPresenter(LoginPopupWindow loginPopupWindow, AppComponent appComponent) {
        this.loginPopupWindow = loginPopupWindow;
        this.appComponent = appComponent;
    }

    /**
     * Logs in with mobile and password; an error is shown as a toast with the exception message,
     * and success forwards the user and registers a push alias built from the user's table ID.
     */
    public void getMainInfoList(String mobile,String password,String MainInfoTBID,final Context context){
        final Map<String, Object> params = new HashMap<>();
        params.put("Mobile", mobile);      //手机号
        params.put("Password", password);      //密码
        params.put("MainInfoTBID", MainInfoTBID);   //主维表
        // subscribeOn puts the network work on the IO scheduler and observeOn brings every
        // callback back to the main thread, where the popup and toast calls run.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUserLogin(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//在Subscriber函数调用时立即执行
                    @Override
                    public void call() {
                        // Runs when subscribe is called, so the dialog is up before the request
                        // starts.
                        loginPopupWindow.showProgressDialog("正在加载中请稍后...");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                loginPopupWindow.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is cancelled on error as well as on completion, since the stream ends
                // with one or the other.
                loginPopupWindow.cancelProgressDialog();
                IToast.show(context, e.getMessage().toString());
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes the data presenter emits a UserInfo for this call.
                UserInfo userInfo = (UserInfo)o;
                loginPopupWindow.setBindMsgAndIntent("phone", userInfo);

                // 极光推送绑定用户别名
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
                // The shared static counter is bumped before use so each alias request carries a
                // new sequence number.
                TagAliasOperatorHelper.sequence++;
                // For example, a user table ID of 42 gives the alias alias_pfu42.
                tagAliasBean.alias = "alias_pfu" + userInfo.getUserTBID();
                tagAliasBean.isAliasAction = true;
                TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBean);
            }
        });

    }

    /**
     * Logs in with the fields of a WeChat authorization result map, reading the keys openid,
     * nickname, sex, unionid and headimgurl, and forwards the user tagged as wechat.
     */
    public void WeiXinRegister(Map<String, Object> result, final Context context){
        // The cast unboxes, so the sex value must be a non-null Integer.
        int sex = (int) result.get("sex");

        final Map<String, Object> params = new HashMap<>();
        // Without a location fix the coordinates are sent as the string 0.00 instead of numbers.
        if (MiscellaneousUtils.getGPSConfi(context) != null){
            params.put("Lat", MiscellaneousUtils.getGPSConfi(context).getLatitude());      //纬度
            params.put("Lng", MiscellaneousUtils.getGPSConfi(context).getLongitude());   //经度
        } else {
            params.put("Lat", "0.00");      //纬度
            params.put("Lng", "0.00");   //经度
        }
        params.put("WeiXinTXOpenId", "");
        params.put("WeiXinOpenId", result.get("openid"));      //微信OpenID
        params.put("WeiXinPCopenid", "");      //微信公众号OpenID（PC端，WEB端）
        params.put("WeiXinNickName", result.get("nickname"));      //微信昵称
        // WeChat sex codes map to service codes: 1 becomes 1001, 2 becomes 1002, and anything else
        // becomes 1000.
        if (sex == 1) {
            params.put("Sex", "1001");   //性别
        }else if(sex == 2){
            params.put("Sex", "1002");   //性别
        } else {
            params.put("Sex", "1000");   //性别
        }
        params.put("WeiXinUnionid", result.get("unionid"));      //微信身份识别码
        params.put("HeadImageUrl", result.get("headimgurl"));      //头像地址
        // Falls back to an empty string when no main table ID has been stored.
        params.put("MainInfoTBID", ISharedPreferences.getInstance(context).getString("myMainInfoTBID",""));   //主维表

        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getWeiXinLogin(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {//在Subscriber函数调用时立即执行
                    @Override
                    public void call() {
                        loginPopupWindow.showProgressDialog("登录中...");
                    }
                }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                loginPopupWindow.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                loginPopupWindow.cancelProgressDialog();
                IToast.show(context, e.getMessage().toString());
            }

            @Override
            public void onNext(Object o) {
                UserInfo userInfo = (UserInfo)o;
                loginPopupWindow.setBindMsgAndIntent("wechat", userInfo);

            }
        });
    }


}
