/*
 * Handles requests for InforMationActivity's profile screen: it fetches the user record, updates
 * gender and birthday, uploads a new head image as multipart form data, and binds an external
 * account from a map of profile fields. Every method sends its request through appComponent's data
 * presenter and system service, subscribing on the IO scheduler and observing on the main thread.
 * Only the fetch and the bind show a progress dialog. The update and upload calls have empty
 * subscribe and completion hooks and report only through toasts or activity setters. The methods
 * share no state besides the two injected references.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import android.content.Context;

import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.model.personal.information.UserInformation;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.InforMationActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class InforMationPresenter extends BasePresenter {

    private InforMationActivity inforMationActivity;
    private AppComponent appComponent;

    public InforMationPresenter(InforMationActivity inforMationActivity, AppComponent appComponent) {
        this.inforMationActivity = inforMationActivity;
        this.appComponent = appComponent;
    }

    /**
     * Sends UserID both in the map and as the encryptParams argument. The reply is cast to
     * UserInformation and passed to setUserInformatino.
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
                        inforMationActivity.showProgressDialog("正在加载中请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        inforMationActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(inforMationActivity, e.getMessage().toString());
                        inforMationActivity.cancelProgressDialog();

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // Closing the dialog here and in onCompleted means it ends as soon as the
                        // record arrives.
                        inforMationActivity.cancelProgressDialog();
                        UserInformation userInformation = (UserInformation) resultBody;
                        inforMationActivity.setUserInformatino(userInformation);
                    }
                });
    }


    //修改用户性别
    public void getUpdateUserSex(String userTBID, String gender) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The key is UserID although the argument is userTBID; the same value is also the
        // encryptParams argument.
        params.put("UserID", userTBID);
        params.put("Sex", gender);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getUpdateUserSex(encryptParams(params, userTBID)))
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

                        IToast.show(inforMationActivity, e.getMessage().toString());

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // The server answers with a string. Only the exact text "true" gets a
                        // success toast; any other value passes without notice.
                        String status = (String) resultBody;
                        if (status.equals("true")) {
                            IToast.show(inforMationActivity, "性别修改成功！");
                        }
                    }
                });
    }

    //修改用户出生日期
    public void getUpdateBirthday(String userTBID, String birthday) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UserID", userTBID);
        // Birthday is sent as the caller's string with no formatting here, so the caller decides
        // its format.
        params.put("Birthday", birthday);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getUpdateBirthday(encryptParams(params, userTBID)))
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

                        IToast.show(inforMationActivity, e.getMessage().toString());

                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // As with gender, only "true" triggers the success toast.
                        String status = (String) resultBody;
                        if (status.equals("true")) {
                            IToast.show(inforMationActivity, "生日修改成功！");
                        }
                    }
                });
    }

    //修改头像
    public void upDateHeadImage(String path, String userTBID) {
        // This map stays empty, so besides the file the request carries only encryptParams' output
        // for userTBID.
        Map<String, Object> params = new HashMap<>();
        List<MultipartBody.Part> part = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The toString() of the encrypted result becomes the text body sent as key.
        RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"), encryptParams(params, userTBID).toString());
        File file = new File(path);
        // The file at path is wrapped as given; nothing here checks that it exists.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part's form name is "filename", and its file name is the file's own name, so
        // /sdcard/a.jpg is sent as a.jpg.
        builder.addFormDataPart("filename", file.getName(), requestFile);
        // The builder is used only to create this one Part. part(0) takes it out so it can go in
        // the list that the service call expects.
        part.add(builder.build().part(0));

        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getUpdateHeaderImg(key, part))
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
                        IToast.show(inforMationActivity, e.getMessage());
                    }

                    @Override
                    public void onNext(Object resultBody) {

                        // The reply is taken as the new head image URL string and passed to
                        // setHeadImage.
                        String headImageUrl = (String) resultBody;
                        inforMationActivity.setHeadImage(headImageUrl);

                    }
                });
    }

    //绑定微信
    public void getBoundWeiXin(String userTBID, Map<String, Object> map, Context context) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Values come from the map under the keys openid, headimgurl, nickname and unionid; a
        // missing key puts null into params.
        params.put("WeiXinOpenId", map.get("openid"));
        params.put("HeadImageUrl", map.get("headimgurl"));
        params.put("WeiXinNickName", map.get("nickname"));
        params.put("WeiXinUnionid", map.get("unionid"));
        // WeiXinPCopenid is always sent as an empty string.
        params.put("WeiXinPCopenid", "");
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getBoundWeiXin(encryptParams(params, userTBID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        inforMationActivity.showProgressDialog("请稍后...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                        inforMationActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        inforMationActivity.cancelProgressDialog();
                        // The error toast uses the context argument instead of the activity,
                        // unlike the other methods here.
                        IToast.show(context, e.getMessage().toString());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        inforMationActivity.cancelProgressDialog();
                        // The reply is cast to UserInfo, a different model from the
                        // UserInformation returned by getGetUserInfoByID.
                        UserInfo userInfo = (UserInfo) resultBody;
                        inforMationActivity.setBoundWeiXin(userInfo);
                    }
                });

    }

}
