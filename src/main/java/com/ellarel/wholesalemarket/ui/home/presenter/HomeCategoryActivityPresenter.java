/*
 * Loads the data behind the category screen and hands each result to HomeCategoryActivity: the
 * sub-categories of a chosen category, the left-column category list, and paged products for a
 * category. Each method builds a parameter map and passes it through encryptParams. It then asks
 * the AppComponent's data presenter for an observable of the matching service call, runs it on the
 * io scheduler and observes on the Android main thread, so the callbacks can update the activity
 * directly. The only state kept between calls is product paging: nowPage holds the last page the
 * server reported, and the next request asks for the page after it.
 */
package com.ellarel.wholesalemarket.ui.home.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.home.CategoryIndex;
import com.ellarel.wholesalemarket.model.home.ResCategory;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class HomeCategoryActivityPresenter extends BasePresenter {

    private HomeCategoryActivity activity;
    private Subscription subscription;
    private AppComponent appComponent;

    /**
     * nowPage is the page index from the last successful product reply, and is 0 before any page
     * has loaded or after a refresh. pagesize is the fixed number of products asked for in each
     * request.
     */
    private int nowPage = 0;
    private int pagesize = 15;

    public HomeCategoryActivityPresenter(HomeCategoryActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }


    /**
     * 获取 首页分类  对应的分类下面的左一列分类
     *
     * @param CategoryTBID
     */
    public void GetCategoryIndex(String CategoryTBID, final int Number) {
        // Number is not sent to the server. It and CategoryTBID are handed back unchanged to
        // setCategoryIndex together with the result.
        Map<String, Object> params = new HashMap<>();
        params.put("CategoryTBID", CategoryTBID);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().GetCategoryIndex(encryptParams(params, "")))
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
                        // An error whose message is the string "9999" switches the activity to its
                        // no-network state. Any other message is shown as a toast.
                        if (e.getMessage().toString().equals("9999")) {
                            activity.setNonetwork();
                        } else {
                            IToast.show(activity, e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onNext(Object resultBody) {
                        // This cast relies on the data presenter emitting a CategoryIndex for this
                        // call. Any other type throws ClassCastException here, on the main thread.
                        CategoryIndex categoryIndex = (CategoryIndex) resultBody;
                        activity.setCategoryIndex(categoryIndex, Number, CategoryTBID);
                    }
                });
    }

    /**
     * 获取 分类 左一列
     */
    public void GetCategoryInfo1() {
        Map<String, Object> params = new HashMap<>();
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().GetCategoryInfo1(encryptParams(params, "")))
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
                        if (e.getMessage().toString().equals("9999")) {
                            activity.setNonetwork();
                        } else {
                            IToast.show(activity, e.getMessage().toString());
                        }
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object resultBody) {
                        // The cast is unchecked: the element type is not verified at runtime, so a
                        // wrong element type only fails later, where the activity reads the
                        // elements.
                        List<ResCategory> categories = (List<ResCategory>) resultBody;
                        activity.setCategoryInfo1(categories);
                    }
                });
    }

    /**
     * 获取 首页分类 下 右侧分类商品
     *
     * @param CategoryTBID
     */
    public void GetCategoryIndexProduct(String CategoryTBID, boolean isRefresh) {


        if (isRefresh) {
            // 刷新的话 任然要用第一页
            nowPage = 0;
        }

        // nowPage is not tied to CategoryTBID. A call for a different category without isRefresh
        // continues from the page count left by the previous category.
        Map<String, Object> params = new HashMap<>();
        params.put("CategoryTBID", CategoryTBID);

        // PageIndex is one-based, so with nowPage 0 the first request asks for page 1. Two calls
        // made before either reply arrives both read the same nowPage and request the same page.
        params.put("PageIndex", (nowPage + 1));
        params.put("PageSize", pagesize);
        appComponent.getDataPresenter().provideData(appComponent.getSystemService().GetCategoryIndexProduct(encryptParams(params, "")))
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

                    // On error nowPage is left as is, so the next call asks for the same page
                    // again.
                    @Override
                    public void onError(Throwable e) {
                        // loadFail is called for every error before the message check, including
                        // the "9999" case.
                        activity.loadFail();
                        // With a null message, equals returns false and String.valueOf gives
                        // "null", so this handler does not throw on it.
                        if ("9999".equals(e.getMessage())) {
                            activity.setNonetwork();
                        } else {
                            IToast.show(activity, String.valueOf(e.getMessage()));
                        }
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object resultBody) {
                        ResultBody<List<ProductInfo>> result = (ResultBody<List<ProductInfo>>) resultBody;
                        // nowPage takes the page index reported in the reply, not the value that
                        // was sent. Example: with Total 3, a reply with PageIndex 2 leaves more to
                        // load and the next call asks for page 3. A reply with PageIndex 3 calls
                        // loadDone. The comparison treats getTotal() as a page count.
                        nowPage = result.getPageIndex();
                        activity.setRecommendedProducts(result.getEntity(), nowPage);

                        if (nowPage >= result.getTotal()) {
                            activity.loadDone();
                        }
                    }
                });
    }
}
