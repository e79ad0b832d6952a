/*
 * Wraps provideConfirmOrderActivityPresenter as a Dagger Factory for
 * ConfirmOrderActivityPresenter. The factory holds only the module, so each get() builds a new
 * presenter from the module's stored activity and appComponent, and the static proxy does the same
 * for a module passed in.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.ConfirmOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderActivityModule_ProvideConfirmOrderActivityPresenterFactory implements Factory<ConfirmOrderActivityPresenter> {
  private final ConfirmOrderActivityModule module;

  public ConfirmOrderActivityModule_ProvideConfirmOrderActivityPresenterFactory(
      ConfirmOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderActivityPresenter get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmOrderActivityModule_ProvideConfirmOrderActivityPresenterFactory create(
      ConfirmOrderActivityModule module) {
    return new ConfirmOrderActivityModule_ProvideConfirmOrderActivityPresenterFactory(module);
  }

  public static ConfirmOrderActivityPresenter proxyProvideConfirmOrderActivityPresenter(
      ConfirmOrderActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConfirmOrderActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
