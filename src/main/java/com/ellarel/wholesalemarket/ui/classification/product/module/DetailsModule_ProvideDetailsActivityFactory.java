/*
 * Holds one DetailsModule and returns its activity on demand, either through the Factory get
 * method or through a static helper that takes a module directly. Both paths call
 * provideDetailsActivity and refuse a null result.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsModule_ProvideDetailsActivityFactory implements Factory<DetailsActivity> {
  private final DetailsModule module;

  /**
   * The module is not checked here, so a null module only fails later, as a NullPointerException
   * on the first get.
   */
  public DetailsModule_ProvideDetailsActivityFactory(DetailsModule module) {
    this.module = module;
  }

  @Override
  public DetailsActivity get() {
    // checkNotNull throws a NullPointerException with this message, so a null activity never
    // reaches the code that asked for one.
    return Preconditions.checkNotNull(module.provideDetailsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsModule_ProvideDetailsActivityFactory create(DetailsModule module) {
    return new DetailsModule_ProvideDetailsActivityFactory(module);
  }

  /**
   * Does the same as get without building a factory object. It works on whichever module is passed
   * in, not on a stored one.
   */
  public static DetailsActivity proxyProvideDetailsActivity(DetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideDetailsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
