/*
 * Exposes OrderQuanBuFragmentModule's providePresenter method through Dagger's Factory interface.
 * get() calls the stored module each time, create() builds the factory, and the static proxy calls
 * the same method on a module instance handed in, with no factory needed.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderQuanBuFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the OrderQuanBuFragment presenter. It keeps no instance itself; the component wraps it in
 * DoubleCheck, so one presenter is made per component.
 */
public final class OrderQuanBuFragmentModule_ProvidePresenterFactory implements Factory<OrderQuanBuFragmentPresenter> {
    private final OrderQuanBuFragmentModule module;

    /**
     * Only the module is kept; a null one makes the first get() fail with NullPointerException.
     */
    public OrderQuanBuFragmentModule_ProvidePresenterFactory(OrderQuanBuFragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderQuanBuFragmentPresenter get() {
        // Throws NullPointerException with this message if the module yields null, so a missing
        // presenter is reported at injection rather than at first use.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, used by the component.
     */
    public static OrderQuanBuFragmentModule_ProvidePresenterFactory create(OrderQuanBuFragmentModule module) {
        return new OrderQuanBuFragmentModule_ProvidePresenterFactory(module);
    }

    public static OrderQuanBuFragmentPresenter proxyProvidePresenter(OrderQuanBuFragmentModule instance) {
        // Same null-checked module call as get(), made on the instance passed in.
        return Preconditions.checkNotNull(
                instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
