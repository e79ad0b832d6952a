/*
 * Puts the all-orders presenter into an OrderQuanBuFragment. injectMembers asks the stored
 * Provider for a presenter and assigns it to the fragment's presenter field through the static
 * injectPresenter. The constructor and create only keep the provider, so nothing is obtained until
 * injectMembers is called.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderQuanBuFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderQuanBuFragment_MembersInjector implements MembersInjector<OrderQuanBuFragment> {
  private final Provider<OrderQuanBuFragmentPresenter> presenterProvider;

  public OrderQuanBuFragment_MembersInjector(
      Provider<OrderQuanBuFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderQuanBuFragment> create(
      Provider<OrderQuanBuFragmentPresenter> presenterProvider) {
    return new OrderQuanBuFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderQuanBuFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderQuanBuFragment instance, OrderQuanBuFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
