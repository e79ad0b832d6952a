/*
 * Exposes the module's presenter provider through Dagger's Factory interface. The instance method
 * get() and the static proxy both delegate to provideFragShopCartPresenter and check the result
 * with Preconditions.checkNotNull. A null presenter therefore raises a NullPointerException and is
 * never injected.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.FragShopCartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragShopCartModule_ProvideFragShopCartPresenterFactory implements Factory<FragShopCartPresenter> {
  private final FragShopCartModule module;

  public FragShopCartModule_ProvideFragShopCartPresenterFactory(FragShopCartModule module) {
    this.module = module;
  }

  @Override
  public FragShopCartPresenter get() {
    // Keeps no instance, so every call builds a new presenter from the module's fragment and
    // appComponent.
    return Preconditions.checkNotNull(
        module.provideFragShopCartPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragShopCartModule_ProvideFragShopCartPresenterFactory create(
      FragShopCartModule module) {
    return new FragShopCartModule_ProvideFragShopCartPresenterFactory(module);
  }

  public static FragShopCartPresenter proxyProvideFragShopCartPresenter(
      FragShopCartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragShopCartPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
