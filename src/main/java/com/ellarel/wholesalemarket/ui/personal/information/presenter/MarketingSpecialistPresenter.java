/*
 * Fetches the user record and push info for MarketingSpecialistActivity. Both methods build a
 * parameter map, pass it with the user id through encryptParams, and subscribe on the IO scheduler
 * with callbacks on the main thread. Each shows a progress dialog from subscribe until the first
 * value, error or completion, then passes the cast result to an activity setter. The two calls
 * share no state in this class, and each closes the dialog on its own outcome.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.personal.information.PushInfo;
import com.ellarel.wholesalemarket.model.personal.information.UserInformation;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.MarketingSpecialistActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MarketingSpecialistPresenter extends BasePresenter {

    private MarketingSpecialistActivity marketingSpecialistActivity;
    private AppComponent appComponent;

    public MarketingSpecialistPresenter(MarketingSpecialistActivity marketingSpecialistActivity, AppComponent appComponent) {
        this.marketingSpecialistActivity = marketingSpecialistActivity;
        this.appComponent = appComponent;
    }

    /**
     * Same request as the profile fetch in InforMationPresenter: UserID goes in the map and also
     * as the encryptParams argument, and the reply is cast to UserInformation.
     */
    public void getGetUserInfoByID(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", userId);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getGetUserInfoByID(encryptParams(params, userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        marketingSpecialistActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Closes the dialog on completion; onNext and onError also close it, so it
                        // ends on every path.
                        marketingSpecialistActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The server's error message reaches the user unchanged as the toast text.
                        IToast.show(marketingSpecialistActivity, e.getMessage().toString());
                        marketingSpecialistActivity.cancelProgressDialog();

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        marketingSpecialistActivity.cancelProgressDialog();
                        UserInformation userInformation = (UserInformation) resultBody;
                        marketingSpecialistActivity.setUserInformatino(userInformation);
                    }
                });

    }


    //获取街道信息
    public void getPushInfo(String userTBID) {
        // The map is sent empty; userTBID is the only input, passed as the encryptParams argument.
        Map<String, Object> params = new HashMap<>();
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getPushInfo(encryptParams(params, userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This dialog text differs from the one in the user fetch above, so the
                        // two loads can be told apart.
                        marketingSpecialistActivity.showProgressDialog("正在加载街道信息请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        marketingSpecialistActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        marketingSpecialistActivity.cancelProgressDialog();
                        IToast.show(marketingSpecialistActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        marketingSpecialistActivity.cancelProgressDialog();
                        // The reply is cast to PushInfo and passed to setPushInfo.
                        PushInfo info = (PushInfo) resultBody;
                        marketingSpecialistActivity.setPushInfo(info);
                    }
                });

    }


}
