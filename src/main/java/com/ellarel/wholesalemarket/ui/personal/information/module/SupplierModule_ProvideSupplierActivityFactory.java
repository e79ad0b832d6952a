/*
 * Passes SupplierModule's stored SupplierActivity to injection, either through get on an instance
 * built with create or through the static proxy that is given the module.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierModule_ProvideSupplierActivityFactory implements Factory<SupplierActivity> {
  private final SupplierModule module;

  public SupplierModule_ProvideSupplierActivityFactory(SupplierModule module) {
    this.module = module;
  }

  @Override
  public SupplierActivity get() {
    // Returns the activity supplied to the module's constructor each time. If that activity was
    // null, this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideSupplierActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierModule_ProvideSupplierActivityFactory create(SupplierModule module) {
    return new SupplierModule_ProvideSupplierActivityFactory(module);
  }

  public static SupplierActivity proxyProvideSupplierActivity(SupplierModule instance) {
    return Preconditions.checkNotNull(instance.provideSupplierActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
