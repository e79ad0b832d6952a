/*
 * Lets Dagger obtain return-logistics presenters through a Factory. get() and the static proxy
 * both call provideReturnLogisticsActivityPresenter() and pass the result to checkNotNull, which
 * throws NullPointerException on null.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ReturnLogisticsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityPresenterFactory implements Factory<ReturnLogisticsActivityPresenter> {
    private final ReturnLogisticsActivityModule module;

    public ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityPresenterFactory(ReturnLogisticsActivityModule module) {
        this.module = module;
    }

    @Override
    public ReturnLogisticsActivityPresenter get() {
        // The module constructs a new presenter each time and nothing is cached here. Two get()
        // calls give two presenters unless the scope binding caches them.
        return Preconditions.checkNotNull(
                module.provideReturnLogisticsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityPresenterFactory create(ReturnLogisticsActivityModule module) {
        return new ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityPresenterFactory(module);
    }

    /**
     * Static alternative to get() that takes the module directly.
     */
    public static ReturnLogisticsActivityPresenter proxyProvideReturnLogisticsActivityPresenter(ReturnLogisticsActivityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideReturnLogisticsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
