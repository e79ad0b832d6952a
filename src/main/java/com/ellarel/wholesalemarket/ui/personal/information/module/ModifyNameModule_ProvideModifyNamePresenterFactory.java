/*
 * Wraps ModifyNameModule's presenter method in Dagger's Factory interface. get() calls the stored
 * module, and the static proxy calls a module instance passed in.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyNamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyNameModule_ProvideModifyNamePresenterFactory implements Factory<ModifyNamePresenter> {
  private final ModifyNameModule module;

  /**
   * Holds the module alone; the factory caches no presenter.
   */
  public ModifyNameModule_ProvideModifyNamePresenterFactory(ModifyNameModule module) {
    this.module = module;
  }

  @Override
  public ModifyNamePresenter get() {
    // Calls the module anew on each request; a null presenter throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideModifyNamePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, used by the component.
   */
  public static ModifyNameModule_ProvideModifyNamePresenterFactory create(ModifyNameModule module) {
    return new ModifyNameModule_ProvideModifyNamePresenterFactory(module);
  }

  public static ModifyNamePresenter proxyProvideModifyNamePresenter(ModifyNameModule instance) {
    // The same call and null rule as get(), made on a caller-supplied module.
    return Preconditions.checkNotNull(instance.provideModifyNamePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
