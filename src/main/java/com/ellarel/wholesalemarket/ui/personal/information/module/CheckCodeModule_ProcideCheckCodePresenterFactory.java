/*
 * Exposes CheckCodeModule's procideCheckCodePresenter method through Dagger's Factory interface.
 * get() asks the module on each call, and the static proxy does the same for a module instance
 * passed in.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.CheckCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckCodeModule_ProcideCheckCodePresenterFactory implements Factory<CheckCodePresenter> {
  private final CheckCodeModule module;

  /**
   * The module is the factory's only state; no presenter is cached here.
   */
  public CheckCodeModule_ProcideCheckCodePresenterFactory(CheckCodeModule module) {
    this.module = module;
  }

  @Override
  public CheckCodePresenter get() {
    // A null presenter from the module throws NullPointerException with this message rather than
    // being handed on.
    return Preconditions.checkNotNull(module.procideCheckCodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the component uses this static form.
   */
  public static CheckCodeModule_ProcideCheckCodePresenterFactory create(CheckCodeModule module) {
    return new CheckCodeModule_ProcideCheckCodePresenterFactory(module);
  }

  public static CheckCodePresenter proxyProcideCheckCodePresenter(CheckCodeModule instance) {
    // Same call and null rule as get(), run on the given instance instead of a stored module.
    return Preconditions.checkNotNull(instance.procideCheckCodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
