/*
 * Holds the refund-type selection screen and the app component; no request methods are defined, so
 * the constructor only stores the two references.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity;

public class SelectionRefundTypePresenter extends BasePresenter {


    private SelectionRefundTypeActivity selectionRefundTypeActivity;
    private AppComponent appComponent;

    public SelectionRefundTypePresenter(SelectionRefundTypeActivity selectionRefundTypeActivity, AppComponent appComponent) {
        this.selectionRefundTypeActivity = selectionRefundTypeActivity;
        this.appComponent = appComponent;
    }


}
