/*
 * Presents OrderShouHuoFragmentModule.provideOrderShouHuoFragment as a Dagger Factory, callable
 * through get() on a factory from create() or through the static proxy on any module.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderShouHuoFragmentModule_ProvideOrderShouHuoFragmentFactory
        implements Factory<OrderShouHuoFragment> {
    private final OrderShouHuoFragmentModule module;

    public OrderShouHuoFragmentModule_ProvideOrderShouHuoFragmentFactory(OrderShouHuoFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderShouHuoFragment get() {
        // Each call goes back to the module, which returns its one stored fragment; checkNotNull
        // throws a NullPointerException with this message if that is null.
        return Preconditions.checkNotNull(
                module.provideOrderShouHuoFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderShouHuoFragmentModule_ProvideOrderShouHuoFragmentFactory
    create(OrderShouHuoFragmentModule module) {
        return new OrderShouHuoFragmentModule_ProvideOrderShouHuoFragmentFactory(module);
    }

    /**
     * Needs no factory instance, only the module to call.
     */
    public static OrderShouHuoFragment
    proxyProvideOrderShouHuoFragment(OrderShouHuoFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderShouHuoFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
