/*
 * Supplies a RegisterPresenter for injection by calling RegisterModule.provideRegisterPresenter.
 * It can be used as an instance built by create and read with get, or through the static proxy
 * that takes the module directly.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideRegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * The module is fixed at construction and asked again on every get.
   */
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterPresenterFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterPresenter get() {
    // This factory keeps no instance, so every get asks the module anew. A null result throws a
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideRegisterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideRegisterPresenterFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterPresenterFactory(module);
  }

  public static RegisterPresenter proxyProvideRegisterPresenter(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideRegisterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
