/*
 * Stores one ScreenActivityModule and returns its activity through the Factory get method or a
 * static helper taking a module argument. Both paths go through provideScreenActivity and throw if
 * it returns null.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.ScreenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenActivityModule_ProvideScreenActivityFactory implements Factory<ScreenActivity> {
  private final ScreenActivityModule module;

  /**
   * The module is not validated on construction. A null module fails only on the first get, with a
   * NullPointerException.
   */
  public ScreenActivityModule_ProvideScreenActivityFactory(ScreenActivityModule module) {
    this.module = module;
  }

  @Override
  public ScreenActivity get() {
    // checkNotNull turns a null activity into a NullPointerException carrying this message at the
    // point of request.
    return Preconditions.checkNotNull(module.provideScreenActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenActivityModule_ProvideScreenActivityFactory create(ScreenActivityModule module) {
    return new ScreenActivityModule_ProvideScreenActivityFactory(module);
  }

  /**
   * Lets a caller with a module instance get the activity directly, skipping factory construction,
   * with the same null check.
   */
  public static ScreenActivity proxyProvideScreenActivity(ScreenActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideScreenActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
