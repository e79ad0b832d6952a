/*
 * Adapts AddressModule to Dagger's Factory so DaggerAddressComponent can wrap it in DoubleCheck.
 * get and the static proxyProvideAddressPresenter both call provideAddressPresenter and turn a
 * null result into a NullPointerException with the message below.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModule_ProvideAddressPresenterFactory implements Factory<AddressPresenter> {
  private final AddressModule module;

  public AddressModule_ProvideAddressPresenterFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public AddressPresenter get() {
    // Calls the module on every get; only the component's wrapper keeps a single instance.
    return Preconditions.checkNotNull(module.provideAddressPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_ProvideAddressPresenterFactory create(AddressModule module) {
    return new AddressModule_ProvideAddressPresenterFactory(module);
  }

  /**
   * Takes the module directly and skips any caching, so each call yields whatever the module
   * makes.
   */
  public static AddressPresenter proxyProvideAddressPresenter(AddressModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
