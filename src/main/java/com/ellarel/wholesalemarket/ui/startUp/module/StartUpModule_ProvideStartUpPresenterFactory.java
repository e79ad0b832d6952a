/*
 * Wraps StartUpModule.provideStartUpPresenter as a Factory; get() and the static proxy delegate to
 * the module and refuse a null presenter.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.startUp.presenter.StartUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartUpModule_ProvideStartUpPresenterFactory
implements Factory<StartUpPresenter>{

    private final StartUpModule module;

    public StartUpModule_ProvideStartUpPresenterFactory(StartUpModule module){
        this.module = module;
    }

    @Override
    public StartUpPresenter get() {
        // Each call goes to the module, which constructs a new StartUpPresenter, so repeated get()
        // calls return different instances; null throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideStartUpPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StartUpModule_ProvideStartUpPresenterFactory create(StartUpModule module) {
        return new StartUpModule_ProvideStartUpPresenterFactory(module);
    }

    public static StartUpPresenter proxyProvideStartUpPresenter(StartUpModule instance) {
        return Preconditions.checkNotNull(instance.provideStartUpPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
