/*
 * Holds one DetailsModule and yields a DetailsAcitivityPresenter through the Factory get method or
 * a static helper. Both paths delegate to provideDiscountPresenter and fail fast if it returns
 * null.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.DetailsAcitivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsModule_ProvideDiscountPresenterFactory implements Factory<DetailsAcitivityPresenter> {
  private final DetailsModule module;

  /**
   * A null module is accepted silently and only surfaces as a NullPointerException when get first
   * runs.
   */
  public DetailsModule_ProvideDiscountPresenterFactory(DetailsModule module) {
    this.module = module;
  }

  @Override
  public DetailsAcitivityPresenter get() {
    // Nothing is cached. Every get reaches provideDiscountPresenter, which builds a fresh
    // presenter, so two calls return two distinct objects.
    return Preconditions.checkNotNull(module.provideDiscountPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsModule_ProvideDiscountPresenterFactory create(DetailsModule module) {
    return new DetailsModule_ProvideDiscountPresenterFactory(module);
  }

  /**
   * Applies the same null check as get, but to the module argument instead of the stored field.
   */
  public static DetailsAcitivityPresenter proxyProvideDiscountPresenter(DetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideDiscountPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
