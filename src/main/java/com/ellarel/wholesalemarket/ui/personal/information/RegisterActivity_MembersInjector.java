/*
 * Puts a RegisterPresenter into a RegisterActivity's registerPresenter field. create wraps a
 * provider in a new injector. injectMembers asks that provider for a presenter on each call and
 * passes it to the static injectRegisterPresenter, which can also be called directly with a
 * presenter already at hand.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> registerPresenterProvider) {
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on how the provider scopes it.
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  public static void injectRegisterPresenter(
      RegisterActivity instance, RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }
}
