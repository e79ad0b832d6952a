/*
 * Exposes IdentityModule.provideGuideActivity, which returns the IdentityActivity, as a Factory;
 * the instance get() and the static proxy both enforce a non-null result.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.startUp.IdentityActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityModule_ProvideGuideActivityFactory
        implements Factory<IdentityActivity>{

    private final IdentityModule module;

    public IdentityModule_ProvideGuideActivityFactory(IdentityModule module) {
        this.module = module;
    }

    @Override
    public IdentityActivity get() {
        // A null from the module raises NullPointerException carrying this message instead of
        // injecting null; otherwise the module's stored activity is returned unchanged.
        return Preconditions.checkNotNull(
                module.provideGuideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IdentityModule_ProvideGuideActivityFactory create(IdentityModule module) {
        return new IdentityModule_ProvideGuideActivityFactory(module);
    }

    /**
     * Static variant that takes the module as an argument and applies the same null check without
     * needing a factory instance.
     */
    public static IdentityActivity proxyProvideGuideActivity(IdentityModule instance) {
        return Preconditions.checkNotNull(instance.provideGuideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
