/*
 * Adapts provideRefundDetailsActivity() to Dagger's Factory interface. create() wraps a module,
 * get() calls it on each request, and the static proxy calls it on a given module, with both
 * results null-checked.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailsActivityModule_ProvideRefundDetailsActivityFactory implements Factory<RefundDetailsActivity> {
    private final RefundDetailsActivityModule module;

    public RefundDetailsActivityModule_ProvideRefundDetailsActivityFactory(RefundDetailsActivityModule module) {
        this.module = module;
    }

    @Override
    public RefundDetailsActivity get() {
        // checkNotNull throws NullPointerException with this message when the module holds a null
        // activity, rather than letting null flow into injection.
        return Preconditions.checkNotNull(
                module.provideRefundDetailsActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RefundDetailsActivityModule_ProvideRefundDetailsActivityFactory create(RefundDetailsActivityModule module) {
        return new RefundDetailsActivityModule_ProvideRefundDetailsActivityFactory(module);
    }

    /**
     * Static path that works without a factory object.
     */
    public static RefundDetailsActivity proxyProvideRefundDetailsActivity(RefundDetailsActivityModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRefundDetailsActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
