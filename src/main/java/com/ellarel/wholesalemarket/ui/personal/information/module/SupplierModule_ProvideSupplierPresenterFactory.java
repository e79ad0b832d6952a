/*
 * Provides a SupplierPresenter for injection by calling SupplierModule.provideSupplierPresenter,
 * either through get on a create-built instance or through the static proxy.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SupplierPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierModule_ProvideSupplierPresenterFactory implements Factory<SupplierPresenter> {
  private final SupplierModule module;

  public SupplierModule_ProvideSupplierPresenterFactory(SupplierModule module) {
    this.module = module;
  }

  @Override
  public SupplierPresenter get() {
    // This factory stores no presenter and the module builds a new one per call, so each get
    // returns a separate SupplierPresenter. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideSupplierPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SupplierModule_ProvideSupplierPresenterFactory create(SupplierModule module) {
    return new SupplierModule_ProvideSupplierPresenterFactory(module);
  }

  public static SupplierPresenter proxyProvideSupplierPresenter(SupplierModule instance) {
    return Preconditions.checkNotNull(instance.provideSupplierPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
