/*
 * Sends a nickname change for one user. When the server answers with the string "true", it returns
 * the new nickname to the calling screen and closes that screen. The request runs on the IO
 * scheduler and every callback runs on the main thread, so the callbacks can touch the activity
 * directly.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyNameActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ModifyNamePresenter extends BasePresenter {

    private ModifyNameActivity modifyNameActivity;
    private AppComponent appComponent;

    public ModifyNamePresenter(ModifyNameActivity modifyNameActivity, AppComponent appComponent) {
        this.modifyNameActivity = modifyNameActivity;
        this.appComponent = appComponent;
    }

    /**
     * 获取修改昵称的数据
     */
    public void getUpdateNickName(String userTBID, final String nickName) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", userTBID);
        params.put("NickName", nickName);
        // The map and the user ID pass through encryptParams from BasePresenter before the service
        // call is made. Subscribing below is what starts the request.
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getUpdateNickName(encryptParams(params, userTBID)))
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
                        // A failure only shows the exception message as a toast, and the activity
                        // stays open.
                        IToast.show(modifyNameActivity, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        String success = (String) resultBody;
                        // Any other answer, such as "false", is ignored with no message, so the
                        // screen stays open.
                        if (success.equals("true")) {
                            // The caller gets result code 9001 and its own launch intent with
                            // "nickName" added, for example "Tom".
                            modifyNameActivity.setResult(9001, modifyNameActivity.getIntent().putExtra("nickName", nickName));
                            IToast.show(modifyNameActivity, "修改成功！");
                            modifyNameActivity.finish();
                        }
                    }
                });
    }
}
