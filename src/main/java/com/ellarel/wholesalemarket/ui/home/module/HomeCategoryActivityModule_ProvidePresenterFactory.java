/*
 * Wraps HomeCategoryActivityModule so Dagger can ask it for a presenter: create makes the factory
 * that components wrap, get forwards to providePresenter, and proxyProvidePresenter does the same
 * call statically. Both paths reject a null presenter with a NullPointerException carrying the
 * message shown.
 */
package com.ellarel.wholesalemarket.ui.home.module;

import com.ellarel.wholesalemarket.ui.home.presenter.HomeCategoryActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get(); the component's DoubleCheck keeps the one presenter.
 */
public final class HomeCategoryActivityModule_ProvidePresenterFactory
    implements Factory<HomeCategoryActivityPresenter> {
  private final HomeCategoryActivityModule module;

  public HomeCategoryActivityModule_ProvidePresenterFactory(HomeCategoryActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeCategoryActivityPresenter get() {
    // A null from the module fails here, so no null presenter reaches an injected field.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeCategoryActivityModule_ProvidePresenterFactory create(
      HomeCategoryActivityModule module) {
    return new HomeCategoryActivityModule_ProvidePresenterFactory(module);
  }

  /**
   * Static path that needs no factory object; it bypasses any DoubleCheck, so each call makes
   * whatever the module returns.
   */
  public static HomeCategoryActivityPresenter proxyProvidePresenter(
      HomeCategoryActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
