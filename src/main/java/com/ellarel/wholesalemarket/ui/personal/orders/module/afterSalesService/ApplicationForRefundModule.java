/*
 * Binds the refund-application screen and its presenter for Dagger. The constructor stores the
 * activity and copies its appComponent, and the two provider methods hand those out, with the
 * presenter built from both.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ApplicationForRefundActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ApplicationForRefundPresenter;

import dagger.Provides;

@dagger.Module
public class ApplicationForRefundModule {

    private ApplicationForRefundActivity applicationForRefundActivity;
    private AppComponent appComponent;

    public ApplicationForRefundModule(ApplicationForRefundActivity applicationForRefundActivity) {
        this.applicationForRefundActivity = applicationForRefundActivity;
        // This is read only once, here, so the activity's appComponent must be set before the
        // module is built. A later change to that field never reaches the presenter.
        appComponent = applicationForRefundActivity.appComponent;
    }

    @ActivityScope
    @Provides
    ApplicationForRefundActivity provideApplicationForRefundActivity() {
        return applicationForRefundActivity;
    }

    @ActivityScope
    @Provides
    ApplicationForRefundPresenter provideApplicationForRefundPresenter() {
        return new ApplicationForRefundPresenter(applicationForRefundActivity, appComponent);
    }
}
