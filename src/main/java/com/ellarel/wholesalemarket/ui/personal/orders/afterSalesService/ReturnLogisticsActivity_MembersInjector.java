/*
 * Fills ReturnLogisticsActivity's presenter field from a Provider. create wraps the provider.
 * injectMembers asks the provider for a presenter on each call and passes it to injectPresenter,
 * which writes the activity's public field directly. The activity therefore has its presenter only
 * after injectMembers has run.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ReturnLogisticsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnLogisticsActivity_MembersInjector implements MembersInjector<ReturnLogisticsActivity> {
  private final Provider<ReturnLogisticsActivityPresenter> presenterProvider;

  public ReturnLogisticsActivity_MembersInjector(
      Provider<ReturnLogisticsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturnLogisticsActivity> create(
      Provider<ReturnLogisticsActivityPresenter> presenterProvider) {
    return new ReturnLogisticsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReturnLogisticsActivity instance) {
    // A fresh get per injection; whether instances are shared is decided by the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReturnLogisticsActivity instance,
      ReturnLogisticsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
