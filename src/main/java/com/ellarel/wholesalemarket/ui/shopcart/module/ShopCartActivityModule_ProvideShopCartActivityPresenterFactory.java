/*
 * Adapts ShopCartActivityModule's presenter provider to Dagger's Factory interface. get() runs
 * provideShopCartActivityPresenter on the module passed to the constructor or to create(), and the
 * static proxy does the same for a module supplied by the caller.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.ShopCartActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCartActivityModule_ProvideShopCartActivityPresenterFactory implements Factory<ShopCartActivityPresenter> {
  private final ShopCartActivityModule module;

  public ShopCartActivityModule_ProvideShopCartActivityPresenterFactory(
      ShopCartActivityModule module) {
    this.module = module;
  }

  @Override
  public ShopCartActivityPresenter get() {
    // Nothing is cached here, so every call builds a new ShopCartActivityPresenter, and a null
    // result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShopCartActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopCartActivityModule_ProvideShopCartActivityPresenterFactory create(
      ShopCartActivityModule module) {
    return new ShopCartActivityModule_ProvideShopCartActivityPresenterFactory(module);
  }

  public static ShopCartActivityPresenter proxyProvideShopCartActivityPresenter(
      ShopCartActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShopCartActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
