/*
 * Sets the presenter field of a SupplierActivity. The constructor, or create, keeps a Provider;
 * injectMembers takes one SupplierPresenter from it and passes it to the static setter, which
 * assigns the public field directly.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SupplierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplierActivity_MembersInjector implements MembersInjector<SupplierActivity> {
  private final Provider<SupplierPresenter> supplierPresenterProvider;

  public SupplierActivity_MembersInjector(Provider<SupplierPresenter> supplierPresenterProvider) {  
      this.supplierPresenterProvider = supplierPresenterProvider;
  }

  public static MembersInjector<SupplierActivity> create(Provider<SupplierPresenter> supplierPresenterProvider) {    return new SupplierActivity_MembersInjector(supplierPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierActivity instance) {
    // The Provider is asked on every call. The static setter below can also be called on its own
    // with any presenter.
    injectSupplierPresenter(instance, supplierPresenterProvider.get());
  }

  public static void injectSupplierPresenter(SupplierActivity instance, SupplierPresenter supplierPresenter) {
    instance.supplierPresenter = supplierPresenter;
  }
}
