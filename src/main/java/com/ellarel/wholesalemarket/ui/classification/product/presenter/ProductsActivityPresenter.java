/*
 * Loads the paged, filterable product list for ProductsActivity and sends filter selections to the
 * server. getProductsList turns the sort code into asc or desc and builds the page, search,
 * category and price parameters, sending them without a user id. Its result updates nowPage and is
 * shown by the activity, which is told when the last page arrives. AddScreen sends the chosen
 * category and price range through addScreen, and its callbacks do nothing. Both requests run on
 * the io scheduler and report back on the main thread.
 */
package com.ellarel.wholesalemarket.ui.classification.product.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ProductsActivityPresenter extends BasePresenter {

    private ProductsActivity activity;
    private AppComponent appComponent;

    /**
     * Last page index reported by the server; a refresh resets it to 0.
     */
    private int nowPage = 0;
    /**
     * Page size sent as PageSize, not a number of pages.
     */
    private int pageCount = 8;

    public ProductsActivityPresenter(ProductsActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取商品类表
     *
     * @param CategoryIdList
     * @param HighPrice
     * @param LowerPrice
     */

    public void getProductsList(boolean isRefresh, String query, boolean searchEmpty, String categtId,
                                String orderField, String orderType,String CategoryIdList, String HighPrice, String LowerPrice) {

        // Sort code mapping: "1001" gives asc, and "1002" or any other code leaves the default
        // desc.
        String orderByType = "desc";
        if (isRefresh)
            nowPage = 0;
        if (orderType.equals("1001")) {
            orderByType = "asc";
        } else if (orderType.equals("1002")) {
            orderByType = "desc";
        }

        Map<String, Object> params = new HashMap<>();
        // PageIndex is one-based: after a refresh nowPage is 0 and 1 is sent; after the server
        // returns page 2, the next call sends 3.
        params.put("PageIndex", nowPage + 1);
        params.put("PageSize", pageCount);
        // When searchEmpty is set, the literal text "null" is sent as the search term and query is
        // ignored.
        if (searchEmpty)
            params.put("Search", "null");
        else
            params.put("Search", query);
        params.put("CategoryTBID", categtId);//分类id
        params.put("OrderByField", orderField);
        params.put("OrderByType", orderByType);//升序降序
        params.put("CategoryIdList", CategoryIdList);
        params.put("HighPrice", HighPrice);
        params.put("LowerPrice", LowerPrice);

        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().getProductList(encryptParams(params, "")))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors go to activity.handleError with the raw message instead of a toast.
                activity.handleError(e.getMessage());
            }

            @Override
            public void onNext(Object resultBody) {

                ResultBody<List<ProductInfo>> result = (ResultBody<List<ProductInfo>>) resultBody;
                // The page index echoed by the server becomes the base for the next request.
                nowPage = result.getPageIndex();
                activity.showProducts(result.getEntity(), nowPage);

                // When the returned page index reaches Total, the activity is told there is
                // nothing more to load.
                if (nowPage >= result.getTotal())
                    activity.loadDone();
            }
        });
    }

    /**
     * 添加到筛选
     *
     * @param CategoryTBID
     * @param HighPrice
     * @param LowerPrice
     * @param CategoryIdList
     */
    public void AddScreen(String CategoryTBID, String HighPrice,
                          String LowerPrice, String CategoryIdList) {

        Map<String, Object> params = new HashMap<>();
        // The same category and price keys as the list request, without paging or sort fields.
        params.put("CategoryTBID", CategoryTBID);//分类Id
        params.put("HighPrice", HighPrice);//最高价格
        params.put("LowerPrice", LowerPrice);//最低价格
        params.put("CategoryIdList", CategoryIdList);

        appComponent.getDataPresenter().provideData(
                appComponent.getSystemService().addScreen(encryptParams(params, ""))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object resultBody) {

            }
        });
    }


}
