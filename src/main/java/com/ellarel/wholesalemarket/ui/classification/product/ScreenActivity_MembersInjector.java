/*
 * Assigns the presenter field of a ScreenActivity. injectMembers takes one presenter from the
 * provider given at construction and passes it to the static injectPresenter. That static method
 * can also be called with any presenter directly, and it sets the field without checking the
 * value.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.ScreenActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenActivity_MembersInjector
    implements MembersInjector<ScreenActivity> {
  private final Provider<ScreenActivityPresenter> presenterProvider;

  public ScreenActivity_MembersInjector(Provider<ScreenActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScreenActivity> create(
      Provider<ScreenActivityPresenter> presenterProvider) {
    return new ScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ScreenActivity instance, ScreenActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
