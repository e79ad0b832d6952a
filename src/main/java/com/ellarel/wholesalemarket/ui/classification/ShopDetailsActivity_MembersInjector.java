/*
 * Dagger MembersInjector for ShopDetailsActivity. injectMembers takes a
 * ShopDetailsActivityPresenter from the wrapped provider, and injectPresenter writes it straight
 * into the activity's presenter field.
 */
package com.ellarel.wholesalemarket.ui.classification;

import com.ellarel.wholesalemarket.ui.classification.presenter.ShopDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailsActivity_MembersInjector
    implements MembersInjector<ShopDetailsActivity> {
  private final Provider<ShopDetailsActivityPresenter> presenterProvider;

  public ShopDetailsActivity_MembersInjector(
      Provider<ShopDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopDetailsActivity> create(
      Provider<ShopDetailsActivityPresenter> presenterProvider) {
    return new ShopDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopDetailsActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice replaces its
    // presenter with whatever get() returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ShopDetailsActivity instance, ShopDetailsActivityPresenter presenter) {
    // This direct assignment needs ShopDetailsActivity.presenter to be reachable from this
    // package, so the field cannot be private.
    instance.presenter = presenter;
  }
}
