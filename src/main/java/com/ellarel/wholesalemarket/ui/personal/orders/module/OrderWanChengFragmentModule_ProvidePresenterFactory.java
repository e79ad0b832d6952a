/*
 * Dagger factory that gets the presenter from the module's providePresenter method and turns a
 * null result into a NullPointerException with the message shown. get is the path through the held
 * module, and proxyProvidePresenter is the static path for a module passed in. Both make the same
 * null check.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderWanChengFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the OrderWanChengFragment presenter. It keeps no instance itself; the component wraps it in
 * DoubleCheck, so one presenter is made per component.
 */
public final class OrderWanChengFragmentModule_ProvidePresenterFactory implements Factory<OrderWanChengFragmentPresenter> {
    /**
     * The module is asked again on every get call, because the factory keeps no result of its own.
     */
    private final OrderWanChengFragmentModule module;

    public OrderWanChengFragmentModule_ProvidePresenterFactory(OrderWanChengFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderWanChengFragmentPresenter get() {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderWanChengFragmentModule_ProvidePresenterFactory create(OrderWanChengFragmentModule module) {
        return new OrderWanChengFragmentModule_ProvidePresenterFactory(module);
    }

    public static OrderWanChengFragmentPresenter proxyProvidePresenter(OrderWanChengFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
