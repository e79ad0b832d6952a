/*
 * Adapts OrderQuanBuFragmentModule.provideOrderQuanBuFragment to Dagger's Factory, so the
 * component can fetch the fragment through get() or the static proxy.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderQuanBuFragmentModule_ProvideOrderQuanBuFragmentFactory
        implements Factory<OrderQuanBuFragment> {
    private final OrderQuanBuFragmentModule module;

    public OrderQuanBuFragmentModule_ProvideOrderQuanBuFragmentFactory(OrderQuanBuFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderQuanBuFragment get() {
        // No caching happens here; each call asks the module, and a null return makes checkNotNull
        // throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideOrderQuanBuFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor; the module argument is stored unchecked, so a null
     * module only fails when get() runs.
     */
    public static OrderQuanBuFragmentModule_ProvideOrderQuanBuFragmentFactory
    create(OrderQuanBuFragmentModule module) {
        return new OrderQuanBuFragmentModule_ProvideOrderQuanBuFragmentFactory(module);
    }

    public static OrderQuanBuFragment
    proxyProvideOrderQuanBuFragment(OrderQuanBuFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderQuanBuFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
