/*
 * Makes the module's fragment binding available as a Dagger Factory. get() fetches the fragment
 * from the module and rejects null. create() builds the factory, and the static proxy runs the
 * same lookup on a given module.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationModule_ProvideFragmentClassificationFactory implements Factory<FragmentClassification> {
  private final ClassificationModule module;

  public ClassificationModule_ProvideFragmentClassificationFactory(ClassificationModule module) {
    this.module = module;
  }

  @Override
  public FragmentClassification get() {
    // Always the same fragment instance stored at module construction; the NullPointerException
    // with this message is raised only if that stored value is null.
    return Preconditions.checkNotNull(
        module.provideFragmentClassification(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassificationModule_ProvideFragmentClassificationFactory create(
      ClassificationModule module) {
    return new ClassificationModule_ProvideFragmentClassificationFactory(module);
  }

  /**
   * Equivalent to get() but works on a module passed in, with no factory object needed.
   */
  public static FragmentClassification proxyProvideFragmentClassification(
      ClassificationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentClassification(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
