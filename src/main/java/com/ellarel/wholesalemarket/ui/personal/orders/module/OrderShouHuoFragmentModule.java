/*
 * Supplies a Dagger graph with one OrderShouHuoFragment and an OrderShouHuoFragmentPresenter made
 * from that fragment and its component.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHuoFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class OrderShouHuoFragmentModule {
    private OrderShouHuoFragment fragment;
    private AppComponent appComponent;

    public OrderShouHuoFragmentModule(OrderShouHuoFragment fragment) {
        this.fragment = fragment;
        // Captures the fragment's appComponent once; a later change to that field is not seen by
        // presenters this module builds.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    OrderShouHuoFragment provideOrderShouHuoFragment() {
        return fragment;
    }


    @Provides
    @ActivityScope
    OrderShouHuoFragmentPresenter providePresenter() {
        // Constructs a fresh presenter on every call.
        return new OrderShouHuoFragmentPresenter(fragment, appComponent);
    }
}
