/*
 * Puts a RicePresenter into a RiceActivity's ricePresenter field. create builds an injector around
 * a provider, and injectMembers fetches one presenter from it per call and hands it to the static
 * injectRicePresenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.RicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiceActivity_MembersInjector implements MembersInjector<RiceActivity> {
  private final Provider<RicePresenter> ricePresenterProvider;

  public RiceActivity_MembersInjector(Provider<RicePresenter> ricePresenterProvider) {
    this.ricePresenterProvider = ricePresenterProvider;
  }

  public static MembersInjector<RiceActivity> create(
      Provider<RicePresenter> ricePresenterProvider) {
    return new RiceActivity_MembersInjector(ricePresenterProvider);
  }

  @Override
  public void injectMembers(RiceActivity instance) {
    // Each injection pulls a fresh value from the provider, so sharing depends on the provider's
    // scope.
    injectRicePresenter(instance, ricePresenterProvider.get());
  }

  public static void injectRicePresenter(RiceActivity instance, RicePresenter ricePresenter) {
    instance.ricePresenter = ricePresenter;
  }
}
