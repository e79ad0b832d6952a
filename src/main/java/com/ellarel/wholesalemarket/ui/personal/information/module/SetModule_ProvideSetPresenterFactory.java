/*
 * Provides a SetPresenter for injection by delegating to SetModule.provideSetPresenter, either
 * through get on an instance or through the static proxy.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetModule_ProvideSetPresenterFactory implements Factory<SetPresenter> {
  private final SetModule module;

  public SetModule_ProvideSetPresenterFactory(SetModule module) {
    this.module = module;
  }

  @Override
  public SetPresenter get() {
    // Because provideSetPresenter constructs a new presenter and this factory stores none, each
    // call returns a distinct SetPresenter. A null would throw a NullPointerException.
    return Preconditions.checkNotNull(module.provideSetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetModule_ProvideSetPresenterFactory create(SetModule module) {
    return new SetModule_ProvideSetPresenterFactory(module);
  }

  public static SetPresenter proxyProvideSetPresenter(SetModule instance) {
    return Preconditions.checkNotNull(instance.provideSetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
