/*
 * Fetches category data for a classification fragment and passes it into that fragment's view
 * methods. Both requests are built by the app component's system service, sent through its data
 * presenter, run on the IO scheduler and delivered on the Android main thread. The top-level load
 * wraps the request in a progress dialog that either terminal event closes. The load of the lower
 * levels for one category shows nothing while running and reports only errors and results.
 */
package com.ellarel.wholesalemarket.ui.classification.presenter;

import com.ellarel.wholesalemarket.model.classification.ClassificationInfo;
import com.ellarel.wholesalemarket.model.classification.MultilevelClassificationInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ClassificationPresenter extends BasePresenter {

    private FragmentClassification fragmentClassification;
    private AppComponent appComponent;

    public ClassificationPresenter(FragmentClassification fragmentClassification, AppComponent appComponent) {
        this.fragmentClassification = fragmentClassification;
        this.appComponent = appComponent;
    }

    /**
     * Top-level categories need no arguments, so encryptParams is called with a null map and an
     * empty string.
     */
    public void getFirstClassification() {
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getFirstCategoryInfo(encryptParams(null, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        fragmentClassification.showProgressDialog("");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Success path ends the dialog here; the error path closes it in onError,
                        // and because only one of them fires the dialog is closed exactly once.
                        fragmentClassification.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragmentClassification.cancelProgressDialog();
                        // Dialog closed before the error is shown; e.getMessage() can be null and
                        // is passed on unchanged.
                        fragmentClassification.handleError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // The body is cast without inspection to a list of ClassificationInfo,
                        // which is what the fragment's first-level display expects.
                        List<ClassificationInfo> firstClassificationList = (List<ClassificationInfo>) resultBody;
                        fragmentClassification.showFirstClassification(firstClassificationList);
                    }
                });
    }

    /**
     * Asks for the second and third levels under the given category and hands the combined list to
     * the fragment; unlike the top-level load, no progress dialog is involved.
     */
    public void getSecondAndThirdCalssification(String categoryTBID) {
        Map<String, Object> params = new HashMap<>();
        // Only parameter of this request, keyed CategoryTBID; a null argument is kept as a null
        // value in the map.
        params.put("CategoryTBID", categoryTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().getMultilevelClassificationInfo(encryptParams(params, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    // No work at subscription, matching the empty onCompleted below: this load has
                    // no dialog to open or close.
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
                        // Only failure reaches the fragment from this request, apart from the
                        // result in onNext.
                        fragmentClassification.handleError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // The element type MultilevelClassificationInfo is assumed by this
                        // unchecked cast rather than verified before the list reaches the
                        // fragment.
                        List<MultilevelClassificationInfo> multilevelClassificationList = (List<MultilevelClassificationInfo>) resultBody;
                        fragmentClassification.showSecondAndThirdClassification(multilevelClassificationList);
                    }
                });
    }
}
