/*
 * Supplies a Dagger graph with one OrderFaHuoFragment and an OrderFaHuoFragmentPresenter built
 * from it; the fragment is also the presenter's first constructor argument.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFaHuoFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class OrderFaHuoFragmentModule {
    private OrderFaHuoFragment fragment;
    private AppComponent appComponent;

    public OrderFaHuoFragmentModule(OrderFaHuoFragment fragment) {
        this.fragment = fragment;
        // Reads the fragment's appComponent once here, so it must be set before the module is
        // built; later changes to that field do not reach new presenters.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    OrderFaHuoFragment provideOrderFaHuoFragment() {
        return fragment;
    }


    @Provides
    @ActivityScope
    OrderFaHuoFragmentPresenter providePresenter() {
        return new OrderFaHuoFragmentPresenter(fragment, appComponent);
    }
}
