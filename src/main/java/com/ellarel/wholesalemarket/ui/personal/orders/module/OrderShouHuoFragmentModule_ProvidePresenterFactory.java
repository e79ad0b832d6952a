/*
 * Dagger factory that gets the presenter from the module's providePresenter method and turns a
 * null result into a NullPointerException with the message shown. get is the path through the held
 * module, and proxyProvidePresenter is the static path for a module passed in. Both make the same
 * null check.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHuoFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the OrderShouHuoFragment presenter. It keeps no instance itself; the component wraps it in
 * DoubleCheck, so one presenter is made per component.
 */
public final class OrderShouHuoFragmentModule_ProvidePresenterFactory implements Factory<OrderShouHuoFragmentPresenter> {
    /**
     * The module is asked again on every get call, because the factory keeps no result of its own.
     */
    private final OrderShouHuoFragmentModule module;

    public OrderShouHuoFragmentModule_ProvidePresenterFactory(OrderShouHuoFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderShouHuoFragmentPresenter get() {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderShouHuoFragmentModule_ProvidePresenterFactory create(OrderShouHuoFragmentModule module) {
        return new OrderShouHuoFragmentModule_ProvidePresenterFactory(module);
    }

    public static OrderShouHuoFragmentPresenter proxyProvidePresenter(OrderShouHuoFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
