/*
 * Exposes OrderFuKuanFragmentModule's providePresenter method through Dagger's Factory interface.
 * get() asks the stored module on every call, create() builds the factory statically, and the
 * static proxy runs the same method on a module instance passed in without a factory.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFuKuanFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the OrderFuKuanFragment presenter. It keeps no instance itself; the component wraps it in
 * DoubleCheck, so one presenter is made per component.
 */
public final class OrderFuKuanFragmentModule_ProvidePresenterFactory implements Factory<OrderFuKuanFragmentPresenter> {
    private final OrderFuKuanFragmentModule module;

    /**
     * The module is the factory's only field; if it is null, the first get() throws
     * NullPointerException.
     */
    public OrderFuKuanFragmentModule_ProvidePresenterFactory(OrderFuKuanFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderFuKuanFragmentPresenter get() {
        // Stops a null presenter here with the given message, so the fault is traced to the module
        // method rather than to a later use in the fragment.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, used when the component sets up providers.
     */
    public static OrderFuKuanFragmentModule_ProvidePresenterFactory create(OrderFuKuanFragmentModule module) {
        return new OrderFuKuanFragmentModule_ProvidePresenterFactory(module);
    }

    public static OrderFuKuanFragmentPresenter proxyProvidePresenter(OrderFuKuanFragmentModule instance) {
        // Same call and null rule as get(), on the supplied instance.
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
