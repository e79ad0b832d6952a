/*
 * Adapts provideRefundDetailsActivityPresenter() to Dagger's Factory interface, so the component
 * can ask for a presenter through get() or the static proxy. Each path calls the module and
 * null-checks what it returns.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.RefundDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailsActivityModule_ProvideRefundDetailsActivityPresenterFactory implements Factory<RefundDetailsActivityPresenter> {
    private final RefundDetailsActivityModule module;

    public RefundDetailsActivityModule_ProvideRefundDetailsActivityPresenterFactory(RefundDetailsActivityModule module) {
        this.module = module;
    }

    @Override
    public RefundDetailsActivityPresenter get() {
        // A new presenter is built on every call, because the module method uses new and this
        // class keeps no copy. Using a single instance depends on the scope binding.
        return Preconditions.checkNotNull(
                module.provideRefundDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RefundDetailsActivityModule_ProvideRefundDetailsActivityPresenterFactory create(RefundDetailsActivityModule module) {
        return new RefundDetailsActivityModule_ProvideRefundDetailsActivityPresenterFactory(module);
    }

    /**
     * Applies the same check as get() to the module passed in.
     */
    public static RefundDetailsActivityPresenter proxyProvideRefundDetailsActivityPresenter(RefundDetailsActivityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRefundDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
