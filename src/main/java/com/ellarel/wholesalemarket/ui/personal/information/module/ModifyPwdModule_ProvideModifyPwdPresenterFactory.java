/*
 * Exposes ModifyPwdModule's presenter method through Dagger's Factory interface. get() delegates
 * to the stored module, and the static proxy delegates to a module instance passed in.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyPwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPwdModule_ProvideModifyPwdPresenterFactory implements Factory<ModifyPwdPresenter> {
  private final ModifyPwdModule module;

  /**
   * The module is the only field; no presenter is kept between calls.
   */
  public ModifyPwdModule_ProvideModifyPwdPresenterFactory(ModifyPwdModule module) {
    this.module = module;
  }

  @Override
  public ModifyPwdPresenter get() {
    // Invokes the module every time and throws NullPointerException with this message when it
    // returns null.
    return Preconditions.checkNotNull(module.provideModifyPwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, used by the component.
   */
  public static ModifyPwdModule_ProvideModifyPwdPresenterFactory create(ModifyPwdModule module) {
    return new ModifyPwdModule_ProvideModifyPwdPresenterFactory(module);
  }

  public static ModifyPwdPresenter proxyProvideModifyPwdPresenter(ModifyPwdModule instance) {
    // Same null-checked module call as get(), made on the given instance.
    return Preconditions.checkNotNull(instance.provideModifyPwdPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
