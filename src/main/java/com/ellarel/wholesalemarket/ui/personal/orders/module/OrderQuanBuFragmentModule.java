/*
 * Supplies a Dagger graph with one OrderQuanBuFragment and an OrderQuanBuFragmentPresenter built
 * from that fragment and its component.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderQuanBuFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class OrderQuanBuFragmentModule {
    private OrderQuanBuFragment fragment;
    private AppComponent appComponent;

    public OrderQuanBuFragmentModule(OrderQuanBuFragment fragment) {
        this.fragment = fragment;
        // Taken once at construction: if the fragment's appComponent is still null here, each
        // presenter from this module receives null.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    OrderQuanBuFragment provideOrderQuanBuFragment() {
        return fragment;
    }


    @Provides
    @ActivityScope
    OrderQuanBuFragmentPresenter providePresenter() {
        // Builds a new presenter per call.
        return new OrderQuanBuFragmentPresenter(fragment, appComponent);
    }
}
