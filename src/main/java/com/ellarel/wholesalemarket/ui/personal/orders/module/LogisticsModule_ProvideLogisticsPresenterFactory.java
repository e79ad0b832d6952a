/*
 * Wraps LogisticsModule.provideLogisticsPresenter as a Dagger Factory, reachable through get() on
 * an instance built by create() or through the static proxy method.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.LogisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsModule_ProvideLogisticsPresenterFactory
        implements Factory<LogisticsPresenter> {
    private final LogisticsModule module;

    public LogisticsModule_ProvideLogisticsPresenterFactory(LogisticsModule module) {
        this.module = module;
    }

    @Override
    public LogisticsPresenter get() {
        // Caches nothing, so each call builds a fresh LogisticsPresenter via the module; a null
        // result throws a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideLogisticsPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LogisticsModule_ProvideLogisticsPresenterFactory create(LogisticsModule module) {
        return new LogisticsModule_ProvideLogisticsPresenterFactory(module);
    }

    /**
     * Same null check as get(), but on a caller-supplied module, with no factory object.
     */
    public static LogisticsPresenter proxyProvideLogisticsPresenter(LogisticsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLogisticsPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
