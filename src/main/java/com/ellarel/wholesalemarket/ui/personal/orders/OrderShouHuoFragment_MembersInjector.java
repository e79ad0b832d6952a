/*
 * Puts an OrderShouHuoFragmentPresenter into an OrderShouHuoFragment's public presenter field.
 * injectMembers takes a value from the provider on each call and passes it to injectPresenter,
 * which can also be called directly with a presenter already in hand.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHuoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderShouHuoFragment_MembersInjector implements MembersInjector<OrderShouHuoFragment> {
  private final Provider<OrderShouHuoFragmentPresenter> presenterProvider;

  public OrderShouHuoFragment_MembersInjector(
      Provider<OrderShouHuoFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderShouHuoFragment> create(
      Provider<OrderShouHuoFragmentPresenter> presenterProvider) {
    return new OrderShouHuoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderShouHuoFragment instance) {
    // The provider decides whether each call yields a new or a shared presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderShouHuoFragment instance, OrderShouHuoFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
