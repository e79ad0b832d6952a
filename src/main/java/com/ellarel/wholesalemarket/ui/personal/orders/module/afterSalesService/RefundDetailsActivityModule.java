/*
 * Supplies the refund-details screen and its presenter to Dagger. It keeps the activity and its
 * appComponent from construction and builds the presenter from both.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.RefundDetailsActivityPresenter;

import dagger.Provides;

@dagger.Module
public class RefundDetailsActivityModule {

    private RefundDetailsActivity refundDetailsActivity;
    private AppComponent appComponent;

    public RefundDetailsActivityModule(RefundDetailsActivity refundDetailsActivity) {
        this.refundDetailsActivity = refundDetailsActivity;
        // The field is read through the stored reference at construction only, so appComponent
        // must already be set on the activity. A null there is passed to the presenter unchecked.
        appComponent = this.refundDetailsActivity.appComponent;
    }


    @ActivityScope
    @Provides
    RefundDetailsActivity provideRefundDetailsActivity() {
        return refundDetailsActivity;
    }


    @ActivityScope
    @Provides
    RefundDetailsActivityPresenter provideRefundDetailsActivityPresenter() {
        return new RefundDetailsActivityPresenter(refundDetailsActivity, appComponent);
    }
}
