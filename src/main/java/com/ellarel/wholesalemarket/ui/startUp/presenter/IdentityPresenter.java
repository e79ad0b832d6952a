/*
 * Drives the identity choice screen: getMainInfoList fetches the available identities and hands
 * them to IdentityActivity.setData, and addMainInfo sends the chosen identity with the device
 * number. Both calls build a parameter map, pass it through encryptParams to the system service,
 * and subscribe through the app component's data presenter on the IO scheduler, with callbacks on
 * the main thread. Only the list request shows a progress dialog; the submission reports nothing
 * but errors.
 */
package com.ellarel.wholesalemarket.ui.startUp.presenter;

import com.ellarel.wholesalemarket.model.startup.MainInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.startUp.IdentityActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class IdentityPresenter extends BasePresenter{

    private IdentityActivity identityActivity;
    private AppComponent appComponent;

    public IdentityPresenter(IdentityActivity identityActivity, AppComponent appComponent) {
        this.identityActivity = identityActivity;
        this.appComponent = appComponent;
    }

    /**
     * 获取身份信息列表
     */
    public void getMainInfoList(){
        Map<String,Object> params = new HashMap<>();
        // Same pattern as the other screens: an empty parameter map, work on IO, and results back
        // on the main thread, where setData can update views.
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getGetMainInfoList(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        identityActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Also closes the dialog when the stream completes without emitting an
                        // item.
                        identityActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        identityActivity.cancelProgressDialog();
                        // A failed list load leaves the user on this screen with only the message;
                        // nothing navigates away, so a retry means calling getMainInfoList again.
                        IToast.show(identityActivity,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        identityActivity.cancelProgressDialog();
                        // Unchecked cast: at runtime only the List type is checked, and wrong
                        // element types surface later, when the activity reads them as MainInfo.
                        List<MainInfo> mainInfoList= (List<MainInfo>) resultBody;
                        identityActivity.setData(mainInfoList);
                    }
                });
    }

    /**
     * 提交选择的身份信息
     *
     * @param mainInfoTBID 身份号
     * @param deviceNumber 设备号
     */
    public void addMainInfo(String mainInfoTBID,String deviceNumber){
        Map<String,Object> params = new HashMap<>();
        // Key names are sent exactly as written, including case; HashMap accepts null values, so a
        // null id or device number is still sent as an entry.
        params.put("MainInfoTBID",mainInfoTBID);
        params.put("DeviceNumber",deviceNumber);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().addMainInfo(encryptParams(params,"")))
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
                        // The error message is the only feedback from a submission; String.valueOf
                        // prints "null" when the exception has no message.
                        IToast.show(identityActivity,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Object resultBody) {
                    }
                });
    }
}
