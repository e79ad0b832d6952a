/*
 * Provider of the LoginPopupWindow held by a LoginModule. Each get call asks the module again and
 * throws if the result is null; this class keeps no cached value.
 */
package com.ellarel.wholesalemarket.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginPopupWindowFactory implements Factory<LoginPopupWindow> {
  private final LoginModule module;

  public LoginModule_ProvideLoginPopupWindowFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginPopupWindow get() {
    return Preconditions.checkNotNull(
        module.provideLoginPopupWindow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginPopupWindowFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginPopupWindowFactory(module);
  }

  /**
   * Static route for callers holding a module rather than a factory, with the same null check as
   * get.
   */
  public static LoginPopupWindow proxyProvideLoginPopupWindow(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginPopupWindow(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
