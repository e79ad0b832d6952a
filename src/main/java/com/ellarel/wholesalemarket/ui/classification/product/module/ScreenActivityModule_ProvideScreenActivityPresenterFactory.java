/*
 * Stores one ScreenActivityModule and hands out a ScreenActivityPresenter through the Factory get
 * method or a static helper. Both delegate to provideScreenActivityPresenter, which builds a new
 * presenter on each call, and both throw a NullPointerException if it ever returns null.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.ScreenActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenActivityModule_ProvideScreenActivityPresenterFactory implements Factory<ScreenActivityPresenter> {
  private final ScreenActivityModule module;

  /**
   * No check is made on the module, so a null one is only caught as a NullPointerException when
   * get runs.
   */
  public ScreenActivityModule_ProvideScreenActivityPresenterFactory(ScreenActivityModule module) {
    this.module = module;
  }

  @Override
  public ScreenActivityPresenter get() {
    // There is no memoisation. Repeated get calls each construct a new presenter over the same
    // activity and appComponent.
    return Preconditions.checkNotNull(module.provideScreenActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenActivityModule_ProvideScreenActivityPresenterFactory create(ScreenActivityModule module) {
    return new ScreenActivityModule_ProvideScreenActivityPresenterFactory(module);
  }

  /**
   * Mirrors get, but works on the supplied module instead of the field.
   */
  public static ScreenActivityPresenter proxyProvideScreenActivityPresenter(ScreenActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideScreenActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
