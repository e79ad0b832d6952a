/*
 * Exposes OrderShouHouFragmentModule's providePresenter method through Dagger's Factory interface.
 * get() asks the stored module for a presenter every time, create() is the static builder, and the
 * static proxy performs the same call on a module instance supplied by the caller.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHouFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the OrderShouHouFragment presenter. It keeps no instance itself; the component wraps it in
 * DoubleCheck, so one presenter is made per component.
 */
public final class OrderShouHouFragmentModule_ProvidePresenterFactory implements Factory<OrderShouHouFragmentPresenter> {
    private final OrderShouHouFragmentModule module;

    /**
     * The module is the sole state; a null module makes get() throw NullPointerException when
     * first called.
     */
    public OrderShouHouFragmentModule_ProvidePresenterFactory(OrderShouHouFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderShouHouFragmentPresenter get() {
        // Rejects a null presenter with this message at injection time, so the error points to the
        // module method rather than to a later call inside the fragment.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory exactly as the constructor does, in the static form the component uses.
     */
    public static OrderShouHouFragmentModule_ProvidePresenterFactory create(OrderShouHouFragmentModule module) {
        return new OrderShouHouFragmentModule_ProvidePresenterFactory(module);
    }

    public static OrderShouHouFragmentPresenter proxyProvidePresenter(OrderShouHouFragmentModule instance) {
        // Same null rule as get(), applied to the module instance given.
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
