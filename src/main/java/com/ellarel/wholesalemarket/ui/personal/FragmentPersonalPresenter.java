/*
 * Loads the user profile for FragmentPersonal. getGetUserInfo passes the user id through
 * encryptParams to the system service's getGetUserInfo, and the data presenter wraps that call.
 * The request then runs on the io scheduler with results delivered on the main thread, and a
 * progress dialog is shown on subscribe. A result goes to setUserInformatino, and a failure shows
 * a toast with the error message and calls closeRefush, so the fragment's refresh header is
 * stopped on both paths.
 */
package com.ellarel.wholesalemarket.ui.personal;

import com.ellarel.wholesalemarket.model.personal.information.UserInformation;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class FragmentPersonalPresenter extends BasePresenter {
    private FragmentPersonal fragmentPersonal;
    private AppComponent appComponent;
    public FragmentPersonalPresenter(FragmentPersonal fragmentPersonal, AppComponent appComponent) {
        this.fragmentPersonal=fragmentPersonal;
        this.appComponent=appComponent;
    }

    /**
     * The params map starts empty and encryptParams combines it with userTBID, which can be null
     * when the session held no info. onNext casts the result to UserInformation, so the data
     * presenter must emit that type or the cast throws ClassCastException.
     */
    public void getGetUserInfo(String userTBID) {
        Map<String, Object> params = new HashMap<>();
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getGetUserInfo(encryptParams(params, userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        fragmentPersonal.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Completion only hides the dialog; the fragment's header was already
                        // ended in onNext through setUserInformatino.
                        fragmentPersonal.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(fragmentPersonal.getActivity(), e.getMessage().toString());
                        fragmentPersonal.cancelProgressDialog();
                        fragmentPersonal.closeRefush();
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        fragmentPersonal.cancelProgressDialog();
                        UserInformation userInformation = (UserInformation) resultBody;
                        fragmentPersonal.setUserInformatino(userInformation);
                    }
                });
    }
}
