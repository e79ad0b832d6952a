/*
 * Puts an OrderShouHouFragmentPresenter into an OrderShouHouFragment's public presenter field.
 * injectMembers takes a value from the provider on each call and hands it to injectPresenter,
 * which can also be called directly with a presenter already in hand.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHouFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderShouHouFragment_MembersInjector implements MembersInjector<OrderShouHouFragment> {
  private final Provider<OrderShouHouFragmentPresenter> presenterProvider;

  public OrderShouHouFragment_MembersInjector(
      Provider<OrderShouHouFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderShouHouFragment> create(
      Provider<OrderShouHouFragmentPresenter> presenterProvider) {
    return new OrderShouHouFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderShouHouFragment instance) {
    // The provider decides whether each call yields a new or a shared presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderShouHouFragment instance, OrderShouHouFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
