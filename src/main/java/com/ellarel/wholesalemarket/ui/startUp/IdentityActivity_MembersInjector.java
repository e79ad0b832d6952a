/*
 * Sets IdentityActivity's public identityPresenter field, taking a value from the stored Provider
 * on each injectMembers call; injectIdentityPresenter does the same for a presenter given
 * directly.
 */
package com.ellarel.wholesalemarket.ui.startUp;

import com.ellarel.wholesalemarket.ui.startUp.presenter.IdentityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  private final Provider<IdentityPresenter> identityPresenterProvider;

  public IdentityActivity_MembersInjector(Provider<IdentityPresenter> identityPresenterProvider) {
    this.identityPresenterProvider = identityPresenterProvider;
  }

  public static MembersInjector<IdentityActivity> create(
      Provider<IdentityPresenter> identityPresenterProvider) {
    return new IdentityActivity_MembersInjector(identityPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    // The Provider is asked at injection time, so whether the instance is new or shared depends on
    // its binding.
    injectIdentityPresenter(instance, identityPresenterProvider.get());
  }

  public static void injectIdentityPresenter(
      IdentityActivity instance, IdentityPresenter identityPresenter) {
    instance.identityPresenter = identityPresenter;
  }
}
