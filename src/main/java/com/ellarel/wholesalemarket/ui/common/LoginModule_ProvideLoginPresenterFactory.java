/*
 * Provider of LoginPresenter from a LoginModule. get calls provideLoginPresenter on every request,
 * which builds a new presenter each time, and a null result throws.
 */
package com.ellarel.wholesalemarket.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginPresenterFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginPresenterFactory(module);
  }

  /**
   * Same null-checked call as get, for callers that hold only a module instance.
   */
  public static LoginPresenter proxyProvideLoginPresenter(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
