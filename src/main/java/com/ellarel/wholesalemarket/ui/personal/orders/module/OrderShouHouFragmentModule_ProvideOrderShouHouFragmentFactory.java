/*
 * Wraps OrderShouHouFragmentModule.provideOrderShouHouFragment in a Dagger Factory; instances come
 * from create() or the constructor and delegate each get() to the stored module.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderShouHouFragmentModule_ProvideOrderShouHouFragmentFactory
        implements Factory<OrderShouHouFragment> {
    private final OrderShouHouFragmentModule module;

    public OrderShouHouFragmentModule_ProvideOrderShouHouFragmentFactory(OrderShouHouFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderShouHouFragment get() {
        // Returns the module's fragment after checkNotNull, which throws a NullPointerException
        // with the message below if the module returns null; nothing is cached.
        return Preconditions.checkNotNull(
                module.provideOrderShouHouFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderShouHouFragmentModule_ProvideOrderShouHouFragmentFactory
    create(OrderShouHouFragmentModule module) {
        return new OrderShouHouFragmentModule_ProvideOrderShouHouFragmentFactory(module);
    }

    /**
     * Performs the same checked call on a given module without needing a factory object.
     */
    public static OrderShouHouFragment
    proxyProvideOrderShouHouFragment(OrderShouHouFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderShouHouFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
