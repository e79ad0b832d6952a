/*
 * Turns provideOrderPaySuccessActivityPresenter into a Dagger Factory for
 * PaySuccessActivityPresenter. The factory stores only the module, so each get() builds a new
 * presenter from the module's activity and appComponent.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.presenter.PaySuccessActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySuccessActivityModule_ProvideOrderPaySuccessActivityPresenterFactory implements Factory<PaySuccessActivityPresenter> {
  private final PaySuccessActivityModule module;

  public PaySuccessActivityModule_ProvideOrderPaySuccessActivityPresenterFactory(
      PaySuccessActivityModule module) {
    this.module = module;
  }

  @Override
  public PaySuccessActivityPresenter get() {
    // A null result makes checkNotNull throw a NullPointerException with this message, and a
    // non-null presenter passes through unchanged.
    return Preconditions.checkNotNull(
        module.provideOrderPaySuccessActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaySuccessActivityModule_ProvideOrderPaySuccessActivityPresenterFactory create(
      PaySuccessActivityModule module) {
    return new PaySuccessActivityModule_ProvideOrderPaySuccessActivityPresenterFactory(module);
  }

  /**
   * Static form of get() for callers that already hold a module and need no factory object.
   */
  public static PaySuccessActivityPresenter proxyProvideOrderPaySuccessActivityPresenter(
      PaySuccessActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderPaySuccessActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
