/*
 * Exposes OrderWanChengFragmentModule.provideOrderWanChengFragment as a Dagger Factory; a factory
 * holds one module from its constructor or create(), and the static proxy serves callers with only
 * a module.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.OrderWanChengFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderWanChengFragmentModule_ProvideOrderWanChengFragmentFactory
        implements Factory<OrderWanChengFragment> {
    private final OrderWanChengFragmentModule module;

    public OrderWanChengFragmentModule_ProvideOrderWanChengFragmentFactory(OrderWanChengFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderWanChengFragment get() {
        // Nothing is stored between calls; each get() asks the module, and checkNotNull throws a
        // NullPointerException with this message when the fragment is null.
        return Preconditions.checkNotNull(
                module.provideOrderWanChengFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor directly; the module is stored without a null check.
     */
    public static OrderWanChengFragmentModule_ProvideOrderWanChengFragmentFactory
    create(OrderWanChengFragmentModule module) {
        return new OrderWanChengFragmentModule_ProvideOrderWanChengFragmentFactory(module);
    }

    public static OrderWanChengFragment
    proxyProvideOrderWanChengFragment(OrderWanChengFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderWanChengFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
