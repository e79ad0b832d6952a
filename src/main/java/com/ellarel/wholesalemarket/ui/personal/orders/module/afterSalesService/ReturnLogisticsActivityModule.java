/*
 * Provides the return-logistics screen and a presenter built from it and its appComponent, both
 * captured in the constructor.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ReturnLogisticsActivityPresenter;

import dagger.Provides;

@dagger.Module
public class ReturnLogisticsActivityModule {

    private ReturnLogisticsActivity activity;
    private AppComponent appComponent;

    public ReturnLogisticsActivityModule(ReturnLogisticsActivity activity) {
        this.activity = activity;
        // This must run after the activity has its appComponent. The value is copied once, so a
        // later reassignment on the activity does not reach presenters built here.
        appComponent = this.activity.appComponent;
    }

    @ActivityScope
    @Provides
    ReturnLogisticsActivity provideReturnLogisticsActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    ReturnLogisticsActivityPresenter provideReturnLogisticsActivityPresenter() {
        // Builds a fresh presenter on each call.
        return new ReturnLogisticsActivityPresenter(activity, appComponent);
    }
}
