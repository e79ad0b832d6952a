/*
 * Dagger's members injector for OrderFaHuoFragment: on each injectMembers call it takes a
 * presenter from the provider and assigns it to the fragment's presenter field. That field cannot
 * be private, because Dagger's field injection writes to it directly.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFaHuoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFaHuoFragment_MembersInjector implements MembersInjector<OrderFaHuoFragment> {
  private final Provider<OrderFaHuoFragmentPresenter> presenterProvider;

  public OrderFaHuoFragment_MembersInjector(Provider<OrderFaHuoFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFaHuoFragment> create(Provider<OrderFaHuoFragmentPresenter> presenterProvider) {
    return new OrderFaHuoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFaHuoFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderFaHuoFragment instance, OrderFaHuoFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
