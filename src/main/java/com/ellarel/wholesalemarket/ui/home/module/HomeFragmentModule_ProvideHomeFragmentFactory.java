/*
 * Wraps HomeFragmentModule.provideHomeFragment as a Dagger Factory: create() binds a module and
 * each get() calls it again with no caching. Both get() and the static proxy throw a
 * NullPointerException with a fixed message when the module returns null, since the method is not
 * annotated @Nullable.
 */
package com.ellarel.wholesalemarket.ui.home.module;

import com.ellarel.wholesalemarket.ui.home.FragmentHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeFragmentFactory
    implements Factory<FragmentHome> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeFragmentFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentHome get() {
    return Preconditions.checkNotNull(module.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeFragmentModule_ProvideHomeFragmentFactory create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeFragmentFactory(module);
  }

  /**
   * Same null check as get(), applied to a module passed in directly.
   */
  public static FragmentHome proxyProvideHomeFragment(HomeFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
