/*
 * Fetches the hot search words for SearchActivity, with no parameters and no user id. The request
 * runs on the io scheduler, and the list, or null after a failure, is posted to the activity on
 * the main thread.
 */
package com.ellarel.wholesalemarket.ui.classification.product.presenter;

import com.ellarel.wholesalemarket.model.classification.HotWords;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SearchActivityPresenter extends BasePresenter {

    private SearchActivity activity;
    private AppComponent appComponent;

    public SearchActivityPresenter(SearchActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public void getHotSearchWord(){

        // encryptParams receives a null map here rather than an empty one.
        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().getHotSearchWord(encryptParams(null,""))
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                new Action0() {
                    @Override
                    public void call() {

                    }
                }
        ).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A message of exactly "9999" shows a fixed check-your-network toast; any other
                // message is shown as it is.
                if (e.getMessage().equals("9999")){
                    IToast.show(activity,"请检查网络");
                }else {
                    IToast.show(activity,e.getMessage());
                }
                // After any error the activity still gets setHotWordsList(null), so it has to
                // accept null as no words.
                activity.setHotWordsList(null);
            }

            @Override
            public void onNext(Object resultBody) {
                // The cast is unchecked: the elements are not verified, so a wrong element type
                // fails only when an element is used.
                List<HotWords> hotWordsList= (List<HotWords>) resultBody;
                activity.setHotWordsList(hotWordsList);
            }
        });
    }

}
