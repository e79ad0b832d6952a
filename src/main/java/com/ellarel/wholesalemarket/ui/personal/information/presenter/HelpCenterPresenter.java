/*
 * Loads help-center articles of one type, page by page, for HelpCenterActivity. getHelpCenterList
 * keeps its page cursor in nowPage between calls and resets it on refresh. It sends PageIndex,
 * PageSize and ArticleType through encryptParams with the user id. On each reply it stores the
 * server's page index and calls loadDone once that index reaches the total.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.model.ResultBody;
import com.ellarel.wholesalemarket.model.personal.information.HelpCententPublicInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.HelpCenterActivity;
import com.ellarel.wholesalemarket.utils.IToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class HelpCenterPresenter extends BasePresenter {

    private HelpCenterActivity helpCenterActivity;
    private AppComponent appComponent;
    /**
     * Last page index received; each request asks for nowPage + 1.
     */
    private int nowPage = 0;
    /**
     * Ten articles per page, sent as PageSize.
     */
    private int pageSize = 10;

    public HelpCenterPresenter(HelpCenterActivity helpCenterActivity, AppComponent appComponent) {
        this.helpCenterActivity = helpCenterActivity;
        this.appComponent = appComponent;

    }

    //获取文章信息
    public void getHelpCenterList(String userID, String articleType, boolean isRefresh) {
        // Rewinds to page 1 for a refresh; load-more calls leave the cursor unchanged.
        if (isRefresh) {
            nowPage = 0;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("PageIndex", nowPage + 1);
        params.put("PageSize", pageSize);
        // userID is not put in the map; it is used only as the encryptParams argument.
        params.put("ArticleType", articleType);
        appComponent.getDataPresenter()
                .provideData(appComponent.getSystemService().getListSysArticle(encryptParams(params, userID)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        helpCenterActivity.showProgressDialog("正在加载中...");
                    }
                })
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                        // On success the dialog is closed only here, because onNext does not close
                        // it.
                        helpCenterActivity.cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IToast.show(helpCenterActivity, e.getMessage().toString());
                        helpCenterActivity.cancelProgressDialog();
                        // nowPage is kept, so the next load retries the same page. Only the
                        // message "9999" sets the no-network state.
                        helpCenterActivity.setHelpCenterList(null, nowPage);
                        helpCenterActivity.setOverRefresh();
                        if (e.getMessage().toString().equals("9999")) {
                            helpCenterActivity.setNoNetWork();
                        }

                    }

                    @Override
                    public void onNext(Object resultBody) {

                        ResultBody<List<HelpCententPublicInfo>> result = (ResultBody<List<HelpCententPublicInfo>>) resultBody;
                        // For example, after a refresh the request sends PageIndex 1. A reply with
                        // PageIndex 1 and Total 1 sets nowPage to 1 and calls loadDone at once,
                        // because 1 >= 1.
                        nowPage = result.getPageIndex();
                        helpCenterActivity.setHelpCenterList(result.getEntity(), nowPage);
                        // With Total 4 and PageIndex 2, loading stays open, and the next call
                        // without refresh sends PageIndex 3.
                        if (nowPage >= result.getTotal()) {
                            helpCenterActivity.loadDone();
                        }
                    }
                });

    }

}
