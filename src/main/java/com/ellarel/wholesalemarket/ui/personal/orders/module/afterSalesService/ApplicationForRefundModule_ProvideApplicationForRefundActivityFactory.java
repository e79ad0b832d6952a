/*
 * Wraps the module's activity provider as a Dagger Factory. Both get() and the static proxy call
 * provideApplicationForRefundActivity() and pass the result through checkNotNull, which throws
 * NullPointerException with the given message if it is null.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ApplicationForRefundActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationForRefundModule_ProvideApplicationForRefundActivityFactory implements Factory<ApplicationForRefundActivity> {
    private final ApplicationForRefundModule module;

    public ApplicationForRefundModule_ProvideApplicationForRefundActivityFactory(ApplicationForRefundModule module) {
        this.module = module;
    }

    @Override
    public ApplicationForRefundActivity get() {
        // Nothing is cached here: every get() asks the module again, and the module returns the
        // same stored activity.
        return Preconditions.checkNotNull(
                module.provideApplicationForRefundActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationForRefundModule_ProvideApplicationForRefundActivityFactory create(ApplicationForRefundModule module) {
        return new ApplicationForRefundModule_ProvideApplicationForRefundActivityFactory(module);
    }

    /**
     * Applies the same null check as get(), but needs no factory instance.
     */
    public static ApplicationForRefundActivity proxyProvideApplicationForRefundActivity(ApplicationForRefundModule instance) {
        return Preconditions.checkNotNull(
                instance.provideApplicationForRefundActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
