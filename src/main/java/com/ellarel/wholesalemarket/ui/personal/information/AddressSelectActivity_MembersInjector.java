/*
 * Dagger member injector for AddressSelectActivity: it holds a Provider, and on injectMembers it
 * writes the result of get() into the activity's public addressSelectPresenter field.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSelectActivity_MembersInjector implements MembersInjector<AddressSelectActivity> {
  /**
   * Asked for a presenter each time injectMembers runs.
   */
  private final Provider<AddressSelectPresenter> addressSelectPresenterProvider;

  public AddressSelectActivity_MembersInjector(
      Provider<AddressSelectPresenter> addressSelectPresenterProvider) {
    this.addressSelectPresenterProvider = addressSelectPresenterProvider;
  }

  public static MembersInjector<AddressSelectActivity> create(
      Provider<AddressSelectPresenter> addressSelectPresenterProvider) {
    return new AddressSelectActivity_MembersInjector(addressSelectPresenterProvider);
  }

  @Override
  public void injectMembers(AddressSelectActivity instance) {
    injectAddressSelectPresenter(instance, addressSelectPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned without a Provider; it needs the target field to be
   * non-private.
   */
  public static void injectAddressSelectPresenter(
      AddressSelectActivity instance, AddressSelectPresenter addressSelectPresenter) {
    instance.addressSelectPresenter = addressSelectPresenter;
  }
}
