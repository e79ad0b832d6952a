/*
 * Supplies a SetPwdPresenter for injection by calling SetPwdModule.provideSetPwdPresenter, either
 * through get on a create-built instance or through the static proxy.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPwdModule_ProvideSetPwdPresenterFactory implements Factory<SetPwdPresenter> {
  private final SetPwdModule module;

  public SetPwdModule_ProvideSetPwdPresenterFactory(SetPwdModule module) {
    this.module = module;
  }

  @Override
  public SetPwdPresenter get() {
    // The factory holds no presenter, and the module makes a new one per call, so repeated get
    // calls return different presenters. A null return throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideSetPwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetPwdModule_ProvideSetPwdPresenterFactory create(SetPwdModule module) {
    return new SetPwdModule_ProvideSetPwdPresenterFactory(module);
  }

  public static SetPwdPresenter proxyProvideSetPwdPresenter(SetPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideSetPwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
