/*
 * Sets the presenter field of an AddressActivity from a Provider. injectMembers takes one
 * presenter per call, and the static setter writes it straight into the activity's public field.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> addressPresenterProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresenter> addressPresenterProvider) {
    this.addressPresenterProvider = addressPresenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> addressPresenterProvider) {
    return new AddressActivity_MembersInjector(addressPresenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A fresh get() happens on each call, so how presenters are shared depends on the provider's
    // scope, and the field is replaced each time.
    injectAddressPresenter(instance, addressPresenterProvider.get());
  }

  public static void injectAddressPresenter(
      AddressActivity instance, AddressPresenter addressPresenter) {
    instance.addressPresenter = addressPresenter;
  }
}
