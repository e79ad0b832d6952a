/*
 * Gives a RicePresenter to injection by calling RiceModule.provideRicePresenter, either through
 * get on an instance from create or through the static proxy.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.RicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiceModule_ProvideRicePresenterFactory implements Factory<RicePresenter> {
  private final RiceModule module;

  public RiceModule_ProvideRicePresenterFactory(RiceModule module) {
    this.module = module;
  }

  @Override
  public RicePresenter get() {
    // No presenter is cached here, and provideRicePresenter constructs a new one, so each get
    // yields a fresh RicePresenter. A null result would throw a NullPointerException.
    return Preconditions.checkNotNull(module.provideRicePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiceModule_ProvideRicePresenterFactory create(RiceModule module) {
    return new RiceModule_ProvideRicePresenterFactory(module);
  }

  public static RicePresenter proxyProvideRicePresenter(RiceModule instance) {
    return Preconditions.checkNotNull(instance.provideRicePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
