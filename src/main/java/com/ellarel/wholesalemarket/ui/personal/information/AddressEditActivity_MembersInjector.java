/*
 * Sets the presenter field of an AddressEditActivity from a Provider. injectMembers takes one
 * presenter per call and passes it to the static setter, which writes the activity's field
 * directly, so that field has to stay reachable from this package.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector
    implements MembersInjector<AddressEditActivity> {
  private final Provider<AddressEditPresenter> addressEditPresenterProvider;

  public AddressEditActivity_MembersInjector(
      Provider<AddressEditPresenter> addressEditPresenterProvider) {
    this.addressEditPresenterProvider = addressEditPresenterProvider;
  }

  public static MembersInjector<AddressEditActivity> create(
      Provider<AddressEditPresenter> addressEditPresenterProvider) {
    return new AddressEditActivity_MembersInjector(addressEditPresenterProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    // get() runs on every injectMembers call, so injecting twice replaces the field with whatever
    // the provider returns the second time.
    injectAddressEditPresenter(instance, addressEditPresenterProvider.get());
  }

  public static void injectAddressEditPresenter(AddressEditActivity instance,
      AddressEditPresenter addressEditPresenter) {
    instance.addressEditPresenter = addressEditPresenter;
  }
}
