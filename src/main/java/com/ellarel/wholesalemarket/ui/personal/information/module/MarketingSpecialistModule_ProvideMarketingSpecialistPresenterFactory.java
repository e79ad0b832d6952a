/*
 * Puts MarketingSpecialistModule's presenter method behind Dagger's Factory interface. A component
 * obtains the presenter through get(), while code that already holds a module instance can call
 * the static proxy without a factory.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.MarketingSpecialistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingSpecialistModule_ProvideMarketingSpecialistPresenterFactory implements Factory<MarketingSpecialistPresenter> {
  private final MarketingSpecialistModule module;

  /**
   * The module is the only state held; no presenter is stored, so repeated get() calls are not
   * cached here.
   */
  public MarketingSpecialistModule_ProvideMarketingSpecialistPresenterFactory(MarketingSpecialistModule module) {
    this.module = module;
  }

  @Override
  public MarketingSpecialistPresenter get() {
    // Each call invokes the module method again; if it returns null, NullPointerException is
    // thrown with this message instead of a null presenter being injected.
    return Preconditions.checkNotNull(module.provideMarketingSpecialistPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, used by the component when it sets up its providers.
   */
  public static MarketingSpecialistModule_ProvideMarketingSpecialistPresenterFactory create(MarketingSpecialistModule module) {
    return new MarketingSpecialistModule_ProvideMarketingSpecialistPresenterFactory(module);
  }

  public static MarketingSpecialistPresenter proxyProvideMarketingSpecialistPresenter(MarketingSpecialistModule instance) {
    // Runs the same null-checked module call as get(), on the instance passed in.
    return Preconditions.checkNotNull(instance.provideMarketingSpecialistPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
