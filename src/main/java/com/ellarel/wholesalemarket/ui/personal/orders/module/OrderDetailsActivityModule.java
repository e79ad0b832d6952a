/*
 * Supplies a Dagger graph with one order details activity and a presenter made from that activity
 * and its component; each call to providePresenter builds a new presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderDetailsActivityPresenter;

import dagger.Provides;

@dagger.Module
public class OrderDetailsActivityModule {
    private OrderDetailsActivity activity;
    private AppComponent appComponent;

    public OrderDetailsActivityModule(OrderDetailsActivity activity) {
        this.activity = activity;
        // The component reference is taken once at construction, so the activity must have set it
        // before this module is created.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    OrderDetailsActivity provideOrderDetailsActivity() {
        return activity;
    }


    @Provides
    @ActivityScope
    OrderDetailsActivityPresenter providePresenter() {
        return new OrderDetailsActivityPresenter(activity, appComponent);
    }
}
