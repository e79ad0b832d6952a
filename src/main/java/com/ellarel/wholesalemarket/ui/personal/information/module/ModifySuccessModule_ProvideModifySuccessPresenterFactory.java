/*
 * Adapts ModifySuccessModule's presenter method to Dagger's Factory interface. The component calls
 * get(), and callers with a module instance in hand can use the static proxy instead.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifySuccessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifySuccessModule_ProvideModifySuccessPresenterFactory implements Factory<ModifySuccessPresenter> {
  private final ModifySuccessModule module;

  /**
   * Only the module is stored; the factory keeps no presenter of its own.
   */
  public ModifySuccessModule_ProvideModifySuccessPresenterFactory(ModifySuccessModule module) {
    this.module = module;
  }

  @Override
  public ModifySuccessPresenter get() {
    // Each call re-runs the module method; a null result throws NullPointerException with this
    // message rather than being passed on.
    return Preconditions.checkNotNull(module.provideModifySuccessPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory, identical in effect to the constructor.
   */
  public static ModifySuccessModule_ProvideModifySuccessPresenterFactory create(ModifySuccessModule module) {
    return new ModifySuccessModule_ProvideModifySuccessPresenterFactory(module);
  }

  public static ModifySuccessPresenter proxyProvideModifySuccessPresenter(ModifySuccessModule instance) {
    // The same null-checked call as get(), performed on the instance passed in.
    return Preconditions.checkNotNull(instance.provideModifySuccessPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
