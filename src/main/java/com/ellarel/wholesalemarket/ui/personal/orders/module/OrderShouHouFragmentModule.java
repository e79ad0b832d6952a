/*
 * Supplies a Dagger graph with one OrderShouHouFragment and an OrderShouHouFragmentPresenter
 * constructed from the fragment and the component it holds.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHouFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class OrderShouHouFragmentModule {
    private OrderShouHouFragment fragment;
    private AppComponent appComponent;

    public OrderShouHouFragmentModule(OrderShouHouFragment fragment) {
        this.fragment = fragment;
        // The component reference is read from the fragment once, so the fragment must have set
        // appComponent before this module is constructed.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    OrderShouHouFragment provideOrderShouHouFragment() {
        return fragment;
    }


    @Provides
    @ActivityScope
    OrderShouHouFragmentPresenter providePresenter() {
        // A new presenter is built on every call.
        return new OrderShouHouFragmentPresenter(fragment, appComponent);
    }
}
