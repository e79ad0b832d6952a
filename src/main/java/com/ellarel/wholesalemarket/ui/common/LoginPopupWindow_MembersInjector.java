/*
 * Fills LoginPopupWindow's injected field. injectMembers takes one presenter from the provider per
 * call and assigns it to loginPresenter; the static injectLoginPresenter assigns a given presenter
 * directly.
 */
package com.ellarel.wholesalemarket.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPopupWindow_MembersInjector implements MembersInjector<LoginPopupWindow> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginPopupWindow_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginPopupWindow> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginPopupWindow_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPopupWindow instance) {
    // Calls get on each injection, so injecting twice may yield two presenters if the provider
    // does not cache.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(
      LoginPopupWindow instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
