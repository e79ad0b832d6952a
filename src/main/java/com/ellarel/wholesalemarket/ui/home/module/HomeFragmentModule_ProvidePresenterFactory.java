/*
 * Bridges HomeFragmentModule to Dagger's Factory interface. DaggerHomeFragmentComponent builds it
 * through create and wraps it in DoubleCheck, while proxyProvidePresenter calls the module
 * directly. Both routes turn a null presenter into a NullPointerException.
 */
package com.ellarel.wholesalemarket.ui.home.module;

import com.ellarel.wholesalemarket.ui.home.presenter.HomeFramentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get(); the component's DoubleCheck keeps the one presenter.
 */
public final class HomeFragmentModule_ProvidePresenterFactory
    implements Factory<HomeFramentPresenter> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvidePresenterFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFramentPresenter get() {
    // Every call reaches the module again; any caching happens in the component's wrapper.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModule_ProvidePresenterFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvidePresenterFactory(module);
  }

  /**
   * Calls the given module instance directly, outside any component cache.
   */
  public static HomeFramentPresenter proxyProvidePresenter(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
