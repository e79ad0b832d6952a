/*
 * Adapts HomeCategoryActivityModule.provideHomeCategoryActivity to Dagger's Factory: create()
 * binds a module, and each get() calls it afresh with no caching. Both get() and the static proxy
 * throw a NullPointerException with a fixed message if the module returns null, because the
 * provider method is not marked @Nullable.
 */
package com.ellarel.wholesalemarket.ui.home.module;

import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCategoryActivityModule_ProvideHomeCategoryActivityFactory
    implements Factory<HomeCategoryActivity> {
  private final HomeCategoryActivityModule module;

  public HomeCategoryActivityModule_ProvideHomeCategoryActivityFactory(
      HomeCategoryActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeCategoryActivity get() {
    return Preconditions.checkNotNull(
        module.provideHomeCategoryActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeCategoryActivityModule_ProvideHomeCategoryActivityFactory create(
      HomeCategoryActivityModule module) {
    return new HomeCategoryActivityModule_ProvideHomeCategoryActivityFactory(module);
  }

  /**
   * Calls the module directly, for use where no Factory instance is kept.
   */
  public static HomeCategoryActivity proxyProvideHomeCategoryActivity(
      HomeCategoryActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeCategoryActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
