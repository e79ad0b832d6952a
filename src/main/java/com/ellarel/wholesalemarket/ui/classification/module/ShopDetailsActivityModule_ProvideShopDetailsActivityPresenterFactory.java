/*
 * Exposes the module's presenter method as a Dagger Factory. get() asks the module for a presenter
 * on every call and rejects a null result. create() builds the factory, and the static proxy
 * performs the same checked call on a caller's module.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.classification.presenter.ShopDetailsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailsActivityModule_ProvideShopDetailsActivityPresenterFactory implements Factory<ShopDetailsActivityPresenter> {
  private final ShopDetailsActivityModule module;

  public ShopDetailsActivityModule_ProvideShopDetailsActivityPresenterFactory(
      ShopDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public ShopDetailsActivityPresenter get() {
    // The module constructs a new ShopDetailsActivityPresenter per call, so this method keeps no
    // instance; a null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShopDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopDetailsActivityModule_ProvideShopDetailsActivityPresenterFactory create(
      ShopDetailsActivityModule module) {
    return new ShopDetailsActivityModule_ProvideShopDetailsActivityPresenterFactory(module);
  }

  /**
   * Direct, factory-free form of get() for a given module instance.
   */
  public static ShopDetailsActivityPresenter proxyProvideShopDetailsActivityPresenter(
      ShopDetailsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShopDetailsActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
