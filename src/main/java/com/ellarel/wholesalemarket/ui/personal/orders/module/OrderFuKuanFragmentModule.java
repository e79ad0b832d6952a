/*
 * Supplies a Dagger graph with one OrderFuKuanFragment and an OrderFuKuanFragmentPresenter that
 * receives that fragment and its component.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFuKuanFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class OrderFuKuanFragmentModule {
    private OrderFuKuanFragment fragment;
    private AppComponent appComponent;

    public OrderFuKuanFragmentModule(OrderFuKuanFragment fragment) {
        this.fragment = fragment;
        // The component is captured here, once; the fragment must have its appComponent set before
        // constructing this module or the presenter gets null.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    OrderFuKuanFragment provideOrderFuKuanFragment() {
        return fragment;
    }


    @Provides
    @ActivityScope
    OrderFuKuanFragmentPresenter providePresenter() {
        // Creates a new presenter per call.
        return new OrderFuKuanFragmentPresenter(fragment, appComponent);
    }
}
