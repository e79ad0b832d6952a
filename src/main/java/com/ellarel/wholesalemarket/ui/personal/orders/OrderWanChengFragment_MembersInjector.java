/*
 * Sets the public presenter field of an OrderWanChengFragment to a value taken from a Provider.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderWanChengFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWanChengFragment_MembersInjector implements MembersInjector<OrderWanChengFragment> {
  private final Provider<OrderWanChengFragmentPresenter> presenterProvider;

  public OrderWanChengFragment_MembersInjector(Provider<OrderWanChengFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderWanChengFragment> create(Provider<OrderWanChengFragmentPresenter> presenterProvider) {
    return new OrderWanChengFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderWanChengFragment instance) {
    // Asks the provider on every call, so whether fragments share a presenter depends on what the
    // provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a given presenter can be set without creating an injector.
   */
  public static void injectPresenter(OrderWanChengFragment instance,
      OrderWanChengFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
