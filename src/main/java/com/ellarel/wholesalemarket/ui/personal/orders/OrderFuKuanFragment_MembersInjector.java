/*
 * Puts the order presenter into an OrderFuKuanFragment. injectMembers takes a value from the held
 * Provider and writes it into the fragment's presenter field through the static injectPresenter.
 * The constructor and create only store the provider, so nothing is fetched until injectMembers
 * runs.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFuKuanFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFuKuanFragment_MembersInjector implements MembersInjector<OrderFuKuanFragment> {
  private final Provider<OrderFuKuanFragmentPresenter> presenterProvider;

  public OrderFuKuanFragment_MembersInjector(Provider<OrderFuKuanFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFuKuanFragment> create(
      Provider<OrderFuKuanFragmentPresenter> presenterProvider) {
    return new OrderFuKuanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFuKuanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderFuKuanFragment instance, OrderFuKuanFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
