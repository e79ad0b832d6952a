/*
 * Adapts GuideModule.provideGuidePresenter to the Factory interface; get() and the static proxy
 * both call the module and reject a null result with a NullPointerException.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.startUp.presenter.GuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuidePresenterFactory
implements Factory<GuidePresenter>{

    private final GuideModule module;

    public GuideModule_ProvideGuidePresenterFactory(GuideModule module){
        this.module = module;
    }

    @Override
    public GuidePresenter get() {
        // Each call reaches provideGuidePresenter, which constructs a new GuidePresenter, so two
        // get() calls on this factory give two distinct presenters.
        return Preconditions.checkNotNull(
                module.provideGuidePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuideModule_ProvideGuidePresenterFactory create(GuideModule module) {
        return new GuideModule_ProvideGuidePresenterFactory(module);
    }

    /**
     * Takes the module directly, so a presenter can be obtained with the same null check without
     * creating a factory object.
     */
    public static GuidePresenter proxyProvideGuidePresenter(GuideModule instance) {
        return Preconditions.checkNotNull(instance.provideGuidePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
