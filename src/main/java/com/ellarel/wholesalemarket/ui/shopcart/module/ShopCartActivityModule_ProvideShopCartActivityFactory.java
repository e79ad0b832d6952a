/*
 * Wraps provideShopCartActivity as a Dagger Factory so a component can fetch the shopping-cart
 * activity. get() goes through the module held since create(), and the static proxy takes the
 * module on each call. Both reject null through Preconditions.checkNotNull.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCartActivityModule_ProvideShopCartActivityFactory implements Factory<ShopCartActivity> {
  private final ShopCartActivityModule module;

  public ShopCartActivityModule_ProvideShopCartActivityFactory(ShopCartActivityModule module) {
    this.module = module;
  }

  @Override
  public ShopCartActivity get() {
    // Returns the module's stored activity, so repeated calls give the same object.
    return Preconditions.checkNotNull(
        module.provideShopCartActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopCartActivityModule_ProvideShopCartActivityFactory create(
      ShopCartActivityModule module) {
    return new ShopCartActivityModule_ProvideShopCartActivityFactory(module);
  }

  public static ShopCartActivity proxyProvideShopCartActivity(ShopCartActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShopCartActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
