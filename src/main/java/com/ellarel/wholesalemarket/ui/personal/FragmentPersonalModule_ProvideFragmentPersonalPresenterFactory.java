/*
 * Provider for FragmentPersonalPresenter that defers to the module's
 * provideFragmentPersonalPresenter and rejects a null result with a NullPointerException.
 */
package com.ellarel.wholesalemarket.ui.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPersonalModule_ProvideFragmentPersonalPresenterFactory
    implements Factory<FragmentPersonalPresenter> {
  private final FragmentPersonalModule module;

  public FragmentPersonalModule_ProvideFragmentPersonalPresenterFactory(
      FragmentPersonalModule module) {
    this.module = module;
  }

  /**
   * This factory stores nothing: each get calls the module method, which constructs a new
   * presenter for the same fragment and app component.
   */
  @Override
  public FragmentPersonalPresenter get() {
    return Preconditions.checkNotNull(
        module.provideFragmentPersonalPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentPersonalModule_ProvideFragmentPersonalPresenterFactory create(
      FragmentPersonalModule module) {
    return new FragmentPersonalModule_ProvideFragmentPersonalPresenterFactory(module);
  }

  /**
   * Static form for callers that already hold a module instance; it does the same null check as
   * get.
   */
  public static FragmentPersonalPresenter proxyProvideFragmentPersonalPresenter(
      FragmentPersonalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentPersonalPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
