/*
 * Fills ConfirmOrderActivity's public presenter field by calling the Provider's get() once on each
 * injectMembers call. injectPresenter does the same assignment on its own, for a caller that
 * already has a presenter, and create is a factory that wraps the constructor.
 */
package com.ellarel.wholesalemarket.ui.shopcart;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.ConfirmOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderActivityPresenter> presenterProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderActivityPresenter> presenterProvider) {
    return new ConfirmOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ConfirmOrderActivity instance, ConfirmOrderActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
