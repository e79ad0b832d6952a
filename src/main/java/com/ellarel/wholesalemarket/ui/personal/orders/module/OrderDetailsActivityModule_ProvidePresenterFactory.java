/*
 * Exposes OrderDetailsActivityModule's providePresenter method through Dagger's Factory interface.
 * get() asks the stored module for a presenter on every call, create() builds the factory for the
 * component, and the static proxy calls the same method on a module instance without any factory.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the OrderDetailsActivity presenter. It keeps no instance itself; the component wraps it in
 * DoubleCheck, so one presenter is made per component.
 */
public final class OrderDetailsActivityModule_ProvidePresenterFactory implements Factory<OrderDetailsActivityPresenter> {
    private final OrderDetailsActivityModule module;

    /**
     * The module is the only state; if it is null, get() fails with NullPointerException on the
     * first call.
     */
    public OrderDetailsActivityModule_ProvidePresenterFactory(OrderDetailsActivityModule module) {
        this.module = module;
    }

    @Override
    public OrderDetailsActivityPresenter get() {
        // Rejects a null presenter here with the given message, so the failure points at the
        // module method rather than at a later use of the injected presenter.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, which the component uses when wiring providers.
     */
    public static OrderDetailsActivityModule_ProvidePresenterFactory create(OrderDetailsActivityModule module) {
        return new OrderDetailsActivityModule_ProvidePresenterFactory(module);
    }

    public static OrderDetailsActivityPresenter proxyProvidePresenter(OrderDetailsActivityModule instance) {
        // Same null rule as get(), applied to the module instance passed in.
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
