/*
 * Wraps the module's presenter provider as a Dagger Factory. create() builds a factory instance
 * and the static proxy calls the module directly, and both paths reject a null result with a
 * NullPointerException.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ApplicationForRefundPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationForRefundModule_ProvideApplicationForRefundPresenterFactory implements Factory<ApplicationForRefundPresenter> {
    private final ApplicationForRefundModule module;

    public ApplicationForRefundModule_ProvideApplicationForRefundPresenterFactory(ApplicationForRefundModule module) {
        this.module = module;
    }

    @Override
    public ApplicationForRefundPresenter get() {
        // Each get() calls the module, which constructs a new presenter. Keeping one presenter per
        // activity therefore relies on the ActivityScope binding, not on this class.
        return Preconditions.checkNotNull(
                module.provideApplicationForRefundPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationForRefundModule_ProvideApplicationForRefundPresenterFactory create(ApplicationForRefundModule module) {
        return new ApplicationForRefundModule_ProvideApplicationForRefundPresenterFactory(module);
    }

    /**
     * Lets callers obtain a null-checked presenter without building a factory.
     */
    public static ApplicationForRefundPresenter proxyProvideApplicationForRefundPresenter(ApplicationForRefundModule instance) {
        return Preconditions.checkNotNull(
                instance.provideApplicationForRefundPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
