/*
 * Keeps a reference to one ProductsActivityModule and exposes its activity through the Factory get
 * method, plus a static helper for callers that already hold a module. Both routes call
 * provideProductsActivity and reject null.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsActivityModule_ProvideProductsActivityFactory implements Factory<ProductsActivity> {
  private final ProductsActivityModule module;

  /**
   * No null check is done on the module here. A null module produces a NullPointerException only
   * when get is called.
   */
  public ProductsActivityModule_ProvideProductsActivityFactory(ProductsActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductsActivity get() {
    // If provideProductsActivity returns null, checkNotNull throws a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(module.provideProductsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductsActivityModule_ProvideProductsActivityFactory create(ProductsActivityModule module) {
    return new ProductsActivityModule_ProvideProductsActivityFactory(module);
  }

  /**
   * A static variant of get for a supplied module instance, so no factory needs to be created.
   */
  public static ProductsActivity proxyProvideProductsActivity(ProductsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideProductsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
