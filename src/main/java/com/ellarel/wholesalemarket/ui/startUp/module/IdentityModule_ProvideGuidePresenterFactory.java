/*
 * Exposes IdentityModule.provideGuidePresenter as a Factory of IdentityPresenter, checking the
 * result for null on both the instance path and the static path.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.startUp.presenter.IdentityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityModule_ProvideGuidePresenterFactory
        implements Factory<IdentityPresenter>{

    private final IdentityModule module;

    public IdentityModule_ProvideGuidePresenterFactory(IdentityModule module){
        this.module = module;
    }

    @Override
    public IdentityPresenter get() {
        // Every get() reaches the module, which constructs a fresh IdentityPresenter, so this
        // factory itself shares no presenter between calls; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideGuidePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IdentityModule_ProvideGuidePresenterFactory create(IdentityModule module) {
        return new IdentityModule_ProvideGuidePresenterFactory(module);
    }

    /**
     * Static variant taking the module directly, with the same null check and no factory object.
     */
    public static IdentityPresenter proxyProvideGuidePresenter(IdentityModule instance) {
        return Preconditions.checkNotNull(instance.provideGuidePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
