/*
 * Adapts the module's activity provider to Dagger's Factory interface, so a component can get the
 * confirm-order activity through get(). Both get() and the static proxy call
 * provideConfirmOrderActivity and pass the result through Preconditions.checkNotNull, which throws
 * a NullPointerException with the given message instead of handing out null.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderActivityModule_ProvideConfirmOrderActivityFactory implements Factory<ConfirmOrderActivity> {
  private final ConfirmOrderActivityModule module;

  public ConfirmOrderActivityModule_ProvideConfirmOrderActivityFactory(
      ConfirmOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderActivity get() {
    return Preconditions.checkNotNull(
        module.provideConfirmOrderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmOrderActivityModule_ProvideConfirmOrderActivityFactory create(
      ConfirmOrderActivityModule module) {
    return new ConfirmOrderActivityModule_ProvideConfirmOrderActivityFactory(module);
  }

  /**
   * Performs the same null-checked call as get(), but takes the module as an argument, so no
   * factory object is needed.
   */
  public static ConfirmOrderActivity proxyProvideConfirmOrderActivity(
      ConfirmOrderActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConfirmOrderActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
