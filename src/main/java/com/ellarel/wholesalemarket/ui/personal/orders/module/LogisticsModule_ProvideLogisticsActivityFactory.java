/*
 * Wraps LogisticsModule.provideLogisticsActivity as a Dagger Factory, so a component can ask for
 * the activity through get() or, without a factory instance, through the static proxy method.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module;

import com.ellarel.wholesalemarket.ui.personal.orders.LogisticsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsModule_ProvideLogisticsActivityFactory
        implements Factory<LogisticsActivity> {
    private final LogisticsModule module;

    public LogisticsModule_ProvideLogisticsActivityFactory(LogisticsModule module) {
        this.module = module;
    }

    @Override
    public LogisticsActivity get() {
        // Each call re-invokes the module method and caches nothing; Preconditions.checkNotNull
        // throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(
                module.provideLogisticsActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LogisticsModule_ProvideLogisticsActivityFactory create(LogisticsModule module) {
        return new LogisticsModule_ProvideLogisticsActivityFactory(module);
    }

    public static LogisticsActivity proxyProvideLogisticsActivity(LogisticsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLogisticsActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
