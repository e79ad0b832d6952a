/*
 * Lets Dagger obtain the return-logistics activity from its module through a Factory. create()
 * wraps the module, get() forwards to provideReturnLogisticsActivity(), and the static proxy does
 * the same for a given module.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityFactory implements Factory<ReturnLogisticsActivity> {
    /**
     * Held for the factory's lifetime, and every get() reads through it.
     */
    private final ReturnLogisticsActivityModule module;

    public ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityFactory(ReturnLogisticsActivityModule module) {
        this.module = module;
    }

    @Override
    public ReturnLogisticsActivity get() {
        // A null activity in the module makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideReturnLogisticsActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityFactory create(ReturnLogisticsActivityModule module) {
        return new ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityFactory(module);
    }

    /**
     * Usable without a factory instance, with the same null rule as get().
     */
    public static ReturnLogisticsActivity proxyProvideReturnLogisticsActivity(ReturnLogisticsActivityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideReturnLogisticsActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
