/*
 * Presents the module's activity binding as a Dagger Factory. get() returns the stored activity
 * after a null check. create() and the static proxy give the factory-building and direct-call
 * forms of the same lookup.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailsActivityModule_ProvideShopDetailsActivityFactory implements Factory<ShopDetailsActivity> {
  private final ShopDetailsActivityModule module;

  public ShopDetailsActivityModule_ProvideShopDetailsActivityFactory(
      ShopDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public ShopDetailsActivity get() {
    // Returns the activity captured when the module was constructed, unchanged on every call; the
    // check throws NullPointerException with this message only if that value is null.
    return Preconditions.checkNotNull(
        module.provideShopDetailsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopDetailsActivityModule_ProvideShopDetailsActivityFactory create(
      ShopDetailsActivityModule module) {
    return new ShopDetailsActivityModule_ProvideShopDetailsActivityFactory(module);
  }

  /**
   * Same null-checked lookup as get(), performed on the module instance passed in.
   */
  public static ShopDetailsActivity proxyProvideShopDetailsActivity(
      ShopDetailsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShopDetailsActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
