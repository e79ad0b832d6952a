/*
 * Exposes OrderFaHuoFragmentModule's providePresenter method through Dagger's Factory interface.
 * get() calls the stored module each time, create() is the static way to build the factory, and
 * the static proxy makes the same call on a module instance handed in, with no factory.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFaHuoFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the OrderFaHuoFragment presenter. It keeps no instance itself; the component wraps it in
 * DoubleCheck, so one presenter is made per component.
 */
public final class OrderFaHuoFragmentModule_ProvidePresenterFactory implements Factory<OrderFaHuoFragmentPresenter> {
    private final OrderFaHuoFragmentModule module;

    /**
     * Holds only the module; a null module makes get() throw NullPointerException when it is first
     * called.
     */
    public OrderFaHuoFragmentModule_ProvidePresenterFactory(OrderFaHuoFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderFaHuoFragmentPresenter get() {
        // A null presenter throws NullPointerException with this message at the point of
        // injection, instead of surfacing later inside the fragment.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same effect as the constructor, in the static form the component calls.
     */
    public static OrderFaHuoFragmentModule_ProvidePresenterFactory create(OrderFaHuoFragmentModule module) {
        return new OrderFaHuoFragmentModule_ProvidePresenterFactory(module);
    }

    public static OrderFaHuoFragmentPresenter proxyProvidePresenter(OrderFaHuoFragmentModule instance) {
        // Applies the same null check as get(), on the given module instance.
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
