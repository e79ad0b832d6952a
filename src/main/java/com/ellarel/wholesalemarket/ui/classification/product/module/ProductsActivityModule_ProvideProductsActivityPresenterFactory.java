/*
 * Keeps one ProductsActivityModule and produces a ProductsActivityPresenter through the Factory
 * get method or a static helper. Both call provideProductsActivityPresenter and reject null.
 * Because that method builds a new presenter every time, neither path returns a shared instance on
 * its own.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.ProductsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsActivityModule_ProvideProductsActivityPresenterFactory implements Factory<ProductsActivityPresenter> {
  private final ProductsActivityModule module;

  /**
   * The module is stored unchecked. A null module is only noticed when get throws
   * NullPointerException.
   */
  public ProductsActivityModule_ProvideProductsActivityPresenterFactory(ProductsActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductsActivityPresenter get() {
    // Each call yields a distinct presenter. For example, calling get twice gives two objects,
    // each built from the same activity and appComponent.
    return Preconditions.checkNotNull(module.provideProductsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductsActivityModule_ProvideProductsActivityPresenterFactory create(ProductsActivityModule module) {
    return new ProductsActivityModule_ProvideProductsActivityPresenterFactory(module);
  }

  /**
   * Same behaviour as get, applied to the module passed as the argument rather than the stored
   * one.
   */
  public static ProductsActivityPresenter proxyProvideProductsActivityPresenter(ProductsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideProductsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
