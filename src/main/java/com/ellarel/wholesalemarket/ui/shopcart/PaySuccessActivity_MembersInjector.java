/*
 * Sets PaySuccessActivity's presenter from the stored Provider, calling get() once per
 * injectMembers call. The static injectPresenter only assigns the field, so it can be used with a
 * presenter supplied directly, and create returns a new injector for the given provider.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.PaySuccessActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessActivity_MembersInjector implements MembersInjector<PaySuccessActivity> {
  private final Provider<PaySuccessActivityPresenter> presenterProvider;

  public PaySuccessActivity_MembersInjector(
      Provider<PaySuccessActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaySuccessActivity> create(
      Provider<PaySuccessActivityPresenter> presenterProvider) {
    return new PaySuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaySuccessActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PaySuccessActivity instance, PaySuccessActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
