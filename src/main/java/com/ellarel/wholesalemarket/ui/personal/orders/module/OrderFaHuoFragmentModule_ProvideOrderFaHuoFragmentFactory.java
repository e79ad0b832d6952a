/*
 * Turns OrderFaHuoFragmentModule.provideOrderFaHuoFragment into a Dagger Factory; get() and the
 * static proxy both call the module and check its result.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFaHuoFragmentModule_ProvideOrderFaHuoFragmentFactory
        implements Factory<OrderFaHuoFragment> {
    private final OrderFaHuoFragmentModule module;

    public OrderFaHuoFragmentModule_ProvideOrderFaHuoFragmentFactory(OrderFaHuoFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderFaHuoFragment get() {
        // Nothing is cached here: each call asks the module again, which returns the same stored
        // fragment; a null fragment makes checkNotNull throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideOrderFaHuoFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Plain static constructor, equivalent to the public constructor.
     */
    public static OrderFaHuoFragmentModule_ProvideOrderFaHuoFragmentFactory
    create(OrderFaHuoFragmentModule module) {
        return new OrderFaHuoFragmentModule_ProvideOrderFaHuoFragmentFactory(module);
    }

    public static OrderFaHuoFragment
    proxyProvideOrderFaHuoFragment(OrderFaHuoFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderFaHuoFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
