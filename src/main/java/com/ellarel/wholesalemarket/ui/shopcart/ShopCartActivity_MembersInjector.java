/*
 * Injects ShopCartActivity's public presenter field: injectMembers takes one value from the
 * Provider and hands it to the static injectPresenter, which does nothing but the assignment.
 * create is a factory that wraps the constructor.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.ShopCartActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartActivity_MembersInjector implements MembersInjector<ShopCartActivity> {
  private final Provider<ShopCartActivityPresenter> presenterProvider;

  public ShopCartActivity_MembersInjector(Provider<ShopCartActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCartActivity> create(
      Provider<ShopCartActivityPresenter> presenterProvider) {
    return new ShopCartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCartActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ShopCartActivity instance, ShopCartActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
