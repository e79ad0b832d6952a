/*
 * Supplies a Dagger graph with one logistics activity and a presenter built from that activity and
 * the component it holds.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.LogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.LogisticsPresenter;

import dagger.Provides;

@dagger.Module
public class LogisticsModule {
    private LogisticsActivity logisticsActivity;
    private AppComponent appComponent;

    public LogisticsModule(LogisticsActivity ac) {
        this.logisticsActivity = ac;
        // Reads the activity's appComponent once, here; if it is still null at this point, every
        // presenter built later receives null.
        this.appComponent = logisticsActivity.appComponent;
    }

    @Provides
    @ActivityScope
    LogisticsActivity provideLogisticsActivity() {
        return logisticsActivity;
    }

    @Provides
    @ActivityScope
    LogisticsPresenter provideLogisticsPresenter() {
        return new LogisticsPresenter(logisticsActivity, appComponent);
    }
}
