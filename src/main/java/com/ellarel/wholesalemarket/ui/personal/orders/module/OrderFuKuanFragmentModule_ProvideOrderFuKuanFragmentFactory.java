/*
 * Exposes OrderFuKuanFragmentModule.provideOrderFuKuanFragment to Dagger as a Factory; a factory
 * made by create() or the constructor holds one module and asks it on each get().
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFuKuanFragmentModule_ProvideOrderFuKuanFragmentFactory
        implements Factory<OrderFuKuanFragment> {
    private final OrderFuKuanFragmentModule module;

    public OrderFuKuanFragmentModule_ProvideOrderFuKuanFragmentFactory(OrderFuKuanFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderFuKuanFragment get() {
        // checkNotNull passes a non-null fragment straight through and throws a
        // NullPointerException with this message otherwise.
        return Preconditions.checkNotNull(
                module.provideOrderFuKuanFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderFuKuanFragmentModule_ProvideOrderFuKuanFragmentFactory
    create(OrderFuKuanFragmentModule module) {
        return new OrderFuKuanFragmentModule_ProvideOrderFuKuanFragmentFactory(module);
    }

    /**
     * Static route to the same checked call, given a module instance instead of a factory.
     */
    public static OrderFuKuanFragment
    proxyProvideOrderFuKuanFragment(OrderFuKuanFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderFuKuanFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
