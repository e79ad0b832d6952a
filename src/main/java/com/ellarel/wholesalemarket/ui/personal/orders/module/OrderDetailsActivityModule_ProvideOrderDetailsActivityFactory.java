/*
 * Adapts OrderDetailsActivityModule.provideOrderDetailsActivity to Dagger's Factory interface;
 * create() builds the factory around a module, get() asks that module each time, and the static
 * proxy does the same for a module passed in.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsActivityModule_ProvideOrderDetailsActivityFactory
        implements Factory<OrderDetailsActivity> {
    private final OrderDetailsActivityModule module;

    public OrderDetailsActivityModule_ProvideOrderDetailsActivityFactory(OrderDetailsActivityModule module) {
        this.module = module;
    }

    @Override
    public OrderDetailsActivity get() {
        // Preconditions.checkNotNull returns the activity unchanged, or throws a
        // NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(
                module.provideOrderDetailsActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderDetailsActivityModule_ProvideOrderDetailsActivityFactory
    create(OrderDetailsActivityModule module) {
        return new OrderDetailsActivityModule_ProvideOrderDetailsActivityFactory(module);
    }

    /**
     * Lets callers get the activity from a module without building a factory first.
     */
    public static OrderDetailsActivity
    proxyProvideOrderDetailsActivity(OrderDetailsActivityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideOrderDetailsActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
