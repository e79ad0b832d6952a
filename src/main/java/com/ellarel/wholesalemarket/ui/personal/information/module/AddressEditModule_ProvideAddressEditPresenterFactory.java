/*
 * Lets Dagger ask AddressEditModule for a presenter through the Factory interface: get calls the
 * module each time and rejects null, create builds the factory, and
 * proxyProvideAddressEditPresenter makes the same checked call on a module instance without a
 * factory.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressEditModule_ProvideAddressEditPresenterFactory implements Factory<AddressEditPresenter> {
  private final AddressEditModule module;

  public AddressEditModule_ProvideAddressEditPresenterFactory(AddressEditModule module) {
    this.module = module;
  }

  @Override
  public AddressEditPresenter get() {
    // A null from the module ends in NullPointerException with this message rather than an empty
    // injected field.
    return Preconditions.checkNotNull(module.provideAddressEditPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressEditModule_ProvideAddressEditPresenterFactory create(AddressEditModule module) {
    return new AddressEditModule_ProvideAddressEditPresenterFactory(module);
  }

  /**
   * Static route around the factory and any component cache; each call asks the module anew.
   */
  public static AddressEditPresenter proxyProvideAddressEditPresenter(AddressEditModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressEditPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
