/*
 * Exposes the module's activity binding through Dagger's Factory interface. get() returns whatever
 * the module holds, after a null check. create() and the static proxy are alternative entry points
 * to the same call.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationActivityModule_ProvideClassificationActivityFactory implements Factory<ClassificationActivity> {
  private final ClassificationActivityModule module;

  public ClassificationActivityModule_ProvideClassificationActivityFactory(
      ClassificationActivityModule module) {
    this.module = module;
  }

  @Override
  public ClassificationActivity get() {
    // Returns the one activity stored in the module each time; the module constructor dereferences
    // that activity, so a null cannot come from a module built through that constructor.
    return Preconditions.checkNotNull(
        module.provideClassificationActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassificationActivityModule_ProvideClassificationActivityFactory create(
      ClassificationActivityModule module) {
    return new ClassificationActivityModule_ProvideClassificationActivityFactory(module);
  }

  /**
   * Static route to the same provider method for a caller that already holds a module instance.
   */
  public static ClassificationActivity proxyProvideClassificationActivity(
      ClassificationActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClassificationActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
