/*
 * Sets RefundDetailsActivity's presenter field from a Provider. create wraps the provider.
 * injectMembers takes one presenter from the provider on each call and passes it to
 * injectPresenter, which assigns the activity's public field directly, so the field must stay
 * non-private.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.RefundDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailsActivity_MembersInjector implements MembersInjector<RefundDetailsActivity> {
  private final Provider<RefundDetailsActivityPresenter> presenterProvider;

  public RefundDetailsActivity_MembersInjector(Provider<RefundDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundDetailsActivity> create(
      Provider<RefundDetailsActivityPresenter> presenterProvider) {
    return new RefundDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailsActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RefundDetailsActivity instance,
      RefundDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
