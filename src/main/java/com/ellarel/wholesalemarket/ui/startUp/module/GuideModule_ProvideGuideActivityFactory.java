/*
 * Wraps GuideModule.provideGuideActivity behind the Factory interface; the instance get() and the
 * static proxy both delegate to the module and reject a null result, so a missing activity fails
 * at injection time rather than later.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.startUp.GuideActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuideActivityFactory
implements Factory<GuideActivity>{

    private final GuideModule module;

    public GuideModule_ProvideGuideActivityFactory(GuideModule module) {
        this.module = module;
    }

    @Override
    public GuideActivity get() {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // otherwise the activity held by the module is returned on every call.
        return Preconditions.checkNotNull(
                module.provideGuideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuideModule_ProvideGuideActivityFactory create(GuideModule module) {
        return new GuideModule_ProvideGuideActivityFactory(module);
    }

    public static GuideActivity proxyProvideGuideActivity(GuideModule instance) {
        return Preconditions.checkNotNull(instance.provideGuideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
