/*
 * Wraps StartUpModule.provideStartUpActivity as a Factory; the instance get() and the static proxy
 * both return the module's activity and reject null with a NullPointerException.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartUpModule_ProvideStartUpActivityFactory
implements Factory<StartUpActivity>{

    private final StartUpModule module;

    public StartUpModule_ProvideStartUpActivityFactory(StartUpModule module) {
        this.module = module;
    }

    @Override
    public StartUpActivity get() {
        // No new object is made here; each call hands back the same activity stored in the module,
        // or throws with this message if it is null.
        return Preconditions.checkNotNull(
                module.provideStartUpActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StartUpModule_ProvideStartUpActivityFactory create(StartUpModule module) {
        return new StartUpModule_ProvideStartUpActivityFactory(module);
    }

    public static StartUpActivity proxyProvideStartUpActivity(StartUpModule instance) {
        return Preconditions.checkNotNull(instance.provideStartUpActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
