/*
 * Loads the app guide entries and feeds them to GuideActivity, showing a progress dialog while the
 * request runs. An empty parameter map passes through encryptParams into the system service call,
 * and the app component's data presenter turns that into the observed stream. On failure the guide
 * is skipped: the error message is shown and the app moves on to NavigationActivity.
 */
package com.ellarel.wholesalemarket.ui.startUp.presenter;

import android.content.Intent;

import com.ellarel.wholesalemarket.model.startup.GuideInfo;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.startUp.GuideActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class GuidePresenter extends BasePresenter{

    private GuideActivity guideActivity;
    private AppComponent appComponent;

    public GuidePresenter(GuideActivity guideActivity,AppComponent appComponent) {
        this.guideActivity = guideActivity;
        this.appComponent = appComponent;
    }

    public void getGuideInfo(){
        // Empty map, so this endpoint is called with no parameters beyond what encryptParams adds.
        Map<String,Object> params = new HashMap<>();
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getGetAPPGuideInfo(encryptParams(params,"")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        guideActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Closing here too covers a stream that completes without emitting any
                        // item.
                        guideActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        guideActivity.cancelProgressDialog();
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        IToast.show(guideActivity,String.valueOf(e.getMessage()));
                        // A failed load replaces the guide with NavigationActivity, and finish()
                        // removes the guide from the back stack so Back does not return to it.
                        guideActivity.startActivity(new Intent(guideActivity, NavigationActivity.class));
                        guideActivity.finish();
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        guideActivity.cancelProgressDialog();
                        // Unchecked cast: only the List type is checked at runtime, so a list
                        // holding other element types fails later, when its items are read as
                        // GuideInfo.
                        List<GuideInfo> guideInfoList= (List<GuideInfo>) resultBody;
                        guideActivity.setGuideInfoList(guideInfoList);
                    }
                });
    }
}
