/*
 * Handles push ID and login calls for SpecialistActivity: checking a push ID, replacing a user's
 * push ID, and logging in with mobile and password. Every call builds a parameter map, passes it
 * through encryptParams and runs on the IO scheduler. It reports on the main thread and shows a
 * progress dialog while it runs. All results go into one setMsg method whose first argument,
 * "jiaoyan", "add" or "login", marks which call answered and which other arguments are filled.
 * After login the presenter also registers a push alias for the user through
 * TagAliasOperatorHelper.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.receiver.TagAliasOperatorHelper;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.SpecialistActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SpecialistPresenter extends BasePresenter {

    private SpecialistActivity specialistActivity;
    private AppComponent appComponent;

    public SpecialistPresenter(SpecialistActivity specialistActivity, AppComponent appComponent) {
        this.specialistActivity = specialistActivity;
        this.appComponent = appComponent;
    }

    /**
     * 获取校验pushID
     */
    public void getVerificationPushID(String pushID) {
        Map<String, Object> params = new HashMap<>();
        params.put("PushID", pushID);
        // The push ID is checked before any user ID is known, so encryptParams gets an empty
        // string.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getVerificationPushID(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        specialistActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        specialistActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        specialistActivity.cancelProgressDialog();
                        IToast.show(specialistActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        specialistActivity.cancelProgressDialog();
                        String pushTBID = (String) resultBody;
                        // The returned string goes in the third slot of setMsg. The result slot is
                        // empty and no UserInfo is passed.
                        specialistActivity.setMsg("jiaoyan", "", pushTBID,null);
                    }
                });
    }

    /**
     * 获取更换pushID
     */
    public void getUpdatePushID(String userTBID, String pushID) {
        Map<String, Object> params = new HashMap<>();
        // Only PushID is in the map, so the user ID reaches the server solely as the second
        // argument to encryptParams.
        params.put("PushID", pushID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUpdatePushID(encryptParams(params, userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        specialistActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        specialistActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        specialistActivity.cancelProgressDialog();
                        IToast.show(specialistActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        specialistActivity.cancelProgressDialog();
                        String result = (String) resultBody;
                        // Here the reply goes in the second slot and the third slot is empty, the
                        // reverse of the push ID check above.
                        specialistActivity.setMsg("add", result, "",null);
                    }
                });
    }

    /**
     * 获取登陆成功后的UserInfo
     */
    public void getMainInfoList(String mobile, String password, String mainInfoTBID) {
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", mobile);
        params.put("Password", password);
        params.put("MainInfoTBID", mainInfoTBID);
        // Despite the method name, this calls the getUserLogin endpoint and expects a UserInfo
        // back.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUserLogin(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        specialistActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        specialistActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        specialistActivity.cancelProgressDialog();
                        IToast.show(specialistActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // onNext leaves the dialog open. It is closed by onCompleted, or by
                        // onError if the stream fails.
                        UserInfo userInfo = (UserInfo) resultBody;
                        specialistActivity.setMsg("login", "", "", userInfo);

                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
                        // The alias is the fixed prefix followed by the user's TBID, so a TBID of
                        // "42" gives "alias_pfu42".
                        tagAliasBean.alias = "alias_pfu" + userInfo.getUserTBID();
                        tagAliasBean.isAliasAction = true;
                        // sequence is a shared static counter. Incrementing it first gives this
                        // alias request a number one above the last value.
                        TagAliasOperatorHelper.sequence++;
                        // The activity is passed as the context for the alias operation, together
                        // with the new sequence number and the bean.
                        TagAliasOperatorHelper.getInstance().handleAction(specialistActivity, TagAliasOperatorHelper.sequence, tagAliasBean);
                    }
                });
    }
}
