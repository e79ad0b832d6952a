/*
 * Dagger members injector for OrderDetailsActivity: it keeps a provider for the presenter and, on
 * injectMembers, gets one instance and writes it into the activity's public presenter field.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsActivityPresenter> presenterProvider;

  public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(Provider<OrderDetailsActivityPresenter> presenterProvider) {
    return new OrderDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write, which is why presenter must not be private.
   */
  public static void injectPresenter(OrderDetailsActivity instance, OrderDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
