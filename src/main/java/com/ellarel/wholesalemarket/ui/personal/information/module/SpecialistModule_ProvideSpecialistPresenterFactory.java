/*
 * Supplies a SpecialistPresenter for injection by delegating to
 * SpecialistModule.provideSpecialistPresenter, either through get on an instance made by create or
 * through the static proxy.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SpecialistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialistModule_ProvideSpecialistPresenterFactory implements Factory<SpecialistPresenter> {
  private final SpecialistModule module;

  public SpecialistModule_ProvideSpecialistPresenterFactory(SpecialistModule module) {
    this.module = module;
  }

  @Override
  public SpecialistPresenter get() {
    // Nothing is cached in this factory, and the module constructs a fresh presenter each time, so
    // two get calls give two SpecialistPresenter objects. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSpecialistPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialistModule_ProvideSpecialistPresenterFactory create(SpecialistModule module) {
    return new SpecialistModule_ProvideSpecialistPresenterFactory(module);
  }

  public static SpecialistPresenter proxyProvideSpecialistPresenter(SpecialistModule instance) {
    return Preconditions.checkNotNull(instance.provideSpecialistPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
