/*
 * Lets a Dagger component fetch the payment-success activity stored in PaySuccessActivityModule.
 * create() ties a factory to one module, and get() calls provideOrderPaySuccessActivity again on
 * each use. The static proxy does the same for a module passed in as an argument.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySuccessActivityModule_ProvideOrderPaySuccessActivityFactory implements Factory<PaySuccessActivity> {
  private final PaySuccessActivityModule module;

  public PaySuccessActivityModule_ProvideOrderPaySuccessActivityFactory(
      PaySuccessActivityModule module) {
    this.module = module;
  }

  @Override
  public PaySuccessActivity get() {
    // If the activity is null, checkNotNull throws a NullPointerException with this message rather
    // than returning null.
    return Preconditions.checkNotNull(
        module.provideOrderPaySuccessActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaySuccessActivityModule_ProvideOrderPaySuccessActivityFactory create(
      PaySuccessActivityModule module) {
    return new PaySuccessActivityModule_ProvideOrderPaySuccessActivityFactory(module);
  }

  public static PaySuccessActivity proxyProvideOrderPaySuccessActivity(
      PaySuccessActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderPaySuccessActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
