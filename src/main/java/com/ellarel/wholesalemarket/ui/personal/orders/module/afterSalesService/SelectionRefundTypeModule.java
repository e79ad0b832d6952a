/*
 * Supplies the refund-type selection screen and its presenter to Dagger, keeping the activity and
 * its appComponent from construction.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.SelectionRefundTypePresenter;

import dagger.Provides;

@dagger.Module
public class SelectionRefundTypeModule {

    private SelectionRefundTypeActivity selectionRefundTypeActivity;
    private AppComponent appComponent;

    public SelectionRefundTypeModule(SelectionRefundTypeActivity selectionRefundTypeActivity) {
        this.selectionRefundTypeActivity = selectionRefundTypeActivity;
        // This is copied once at construction, so the activity's appComponent must be assigned
        // first. If it is still null, the presenter receives null.
        appComponent = this.selectionRefundTypeActivity.appComponent;
    }


    @ActivityScope
    @Provides
    SelectionRefundTypeActivity provideSelectionRefundTypeActivity() {
        return selectionRefundTypeActivity;
    }

    @ActivityScope
    @Provides
    SelectionRefundTypePresenter provideSelectionRefundTypePresenter() {
        // Each call creates a new presenter from the stored activity and appComponent; this method
        // does not reuse one.
        return new SelectionRefundTypePresenter(selectionRefundTypeActivity, appComponent);
    }
}
