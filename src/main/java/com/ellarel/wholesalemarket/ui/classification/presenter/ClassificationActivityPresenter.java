/*
 * Loads category data for the classification activity and pushes it into that activity. Each
 * public method builds a request through the app component's system service and sends it through
 * the data presenter. The request runs on the IO scheduler, and results come back on the Android
 * main thread, where the activity's view methods are called. The first-level load shows a progress
 * dialog and closes it on either terminal event. The second/third-level load is silent apart from
 * errors.
 */
package com.ellarel.wholesalemarket.ui.classification.presenter;

import com.ellarel.wholesalemarket.model.classification.ClassificationInfo;
import com.ellarel.wholesalemarket.model.classification.MultilevelClassificationInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ClassificationActivityPresenter extends BasePresenter {

    private ClassificationActivity activity;
    private AppComponent appComponent;

    public ClassificationActivityPresenter(ClassificationActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * Requests the top-level categories with no parameters; encryptParams gets a null map and an
     * empty string.
     */
    public void getFirstClassification() {
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getFirstCategoryInfo(encryptParams(null, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Only one terminal event arrives, either onCompleted or onError, and each
                        // branch closes the dialog, so it is dismissed once whichever way the
                        // request ends.
                        activity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.cancelProgressDialog();
                        // The message passed on may be null when the Throwable carries none; the
                        // activity receives it as-is.
                        activity.handleError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // Unchecked cast: the response body is taken to be a list of
                        // ClassificationInfo for this request, and its elements are not checked
                        // here.
                        List<ClassificationInfo> firstClassificationList = (List<ClassificationInfo>) resultBody;
                        activity.showFirstClassification(firstClassificationList);
                    }
                });
    }

    /**
     * Fetches the levels beneath one category in a single request; nothing is shown while it runs,
     * and the result replaces whatever the activity draws for the second and third levels.
     */
    public void getSecondAndThirdCalssification(String categoryTBID) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent under the key CategoryTBID; a null id is still stored, since HashMap
        // accepts null values.
        params.put("CategoryTBID", categoryTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getMultilevelClassificationInfo(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    // Empty on purpose in effect: no progress dialog for this load, so there is
                    // nothing to open here or close in onCompleted.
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
                        // Errors are reported without touching the progress dialog, which this
                        // request never opened.
                        activity.handleError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // Cast to a list of MultilevelClassificationInfo without checking its
                        // elements, then handed straight to the activity.
                        List<MultilevelClassificationInfo> multilevelClassificationList = (List<MultilevelClassificationInfo>) resultBody;
                        activity.showSecondAndThirdClassification(multilevelClassificationList);
                    }
                });
    }
}
