/*
 * Supplies a Dagger graph with one OrderWanChengFragment and an OrderWanChengFragmentPresenter
 * built from the fragment and its component.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderWanChengFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderWanChengFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class OrderWanChengFragmentModule {
    private OrderWanChengFragment fragment;
    private AppComponent appComponent;

    public OrderWanChengFragmentModule(OrderWanChengFragment fragment) {
        this.fragment = fragment;
        // Read once at construction, so the fragment's appComponent must be set before this module
        // is created; otherwise presenters get null.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    OrderWanChengFragment provideOrderWanChengFragment() {
        return fragment;
    }


    @Provides
    @ActivityScope
    OrderWanChengFragmentPresenter providePresenter() {
        // Builds a new presenter per call.
        return new OrderWanChengFragmentPresenter(fragment, appComponent);
    }
}
