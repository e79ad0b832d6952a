/*
 * Injects FragmentShopCart's presenter field: injectMembers calls the stored Provider once and
 * passes the value to injectPresenter. The static injectPresenter is a plain field assignment, so
 * it also works with a presenter obtained elsewhere.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.FragShopCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentShopCart_MembersInjector implements MembersInjector<FragmentShopCart> {
  private final Provider<FragShopCartPresenter> presenterProvider;

  public FragmentShopCart_MembersInjector(Provider<FragShopCartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentShopCart> create(
      Provider<FragShopCartPresenter> presenterProvider) {
    return new FragmentShopCart_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentShopCart instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FragmentShopCart instance, FragShopCartPresenter presenter) {
    instance.presenter = presenter;
  }
}
