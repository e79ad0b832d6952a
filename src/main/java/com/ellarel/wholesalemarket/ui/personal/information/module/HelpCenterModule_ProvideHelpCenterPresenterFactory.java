/*
 * Exposes HelpCenterModule's presenter method through Dagger's Factory interface. The component
 * uses get(), and callers holding a module instance can use the static proxy.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.HelpCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideHelpCenterPresenterFactory implements Factory<HelpCenterPresenter> {
  private final HelpCenterModule module;

  /**
   * The module reference is the only state; nothing is cached here.
   */
  public HelpCenterModule_ProvideHelpCenterPresenterFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public HelpCenterPresenter get() {
    // Each call runs the module method; a null return throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(module.provideHelpCenterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static HelpCenterModule_ProvideHelpCenterPresenterFactory create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideHelpCenterPresenterFactory(module);
  }

  public static HelpCenterPresenter proxyProvideHelpCenterPresenter(HelpCenterModule instance) {
    // Same null rule as get(), applied to the instance given.
    return Preconditions.checkNotNull(instance.provideHelpCenterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
