/*
 * Wraps ForgetPwdModule's presenter method in Dagger's Factory interface. get() uses the stored
 * module, and the static proxy uses a module instance passed in.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ForgetPwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_ProvideForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
  private final ForgetPwdModule module;

  /**
   * Stores the module only; no presenter is cached by the factory.
   */
  public ForgetPwdModule_ProvideForgetPwdPresenterFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdPresenter get() {
    // Calls the module each time and throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideForgetPwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, used by the component.
   */
  public static ForgetPwdModule_ProvideForgetPwdPresenterFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdPresenterFactory(module);
  }

  public static ForgetPwdPresenter proxyProvideForgetPwdPresenter(ForgetPwdModule instance) {
    // The same null-checked call as get(), made on an instance the caller supplies.
    return Preconditions.checkNotNull(instance.provideForgetPwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
