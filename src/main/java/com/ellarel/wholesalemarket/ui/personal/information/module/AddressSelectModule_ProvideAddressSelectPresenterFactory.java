/*
 * Wraps AddressSelectModule's presenter method behind Dagger's Factory interface. A component gets
 * the presenter through get(), or through the static proxy when it already holds a module
 * instance.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressSelectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressSelectModule_ProvideAddressSelectPresenterFactory implements Factory<AddressSelectPresenter> {
  private final AddressSelectModule module;

  /**
   * Only the module is stored; no presenter is kept, so any caching is left to the code that holds
   * this factory.
   */
  public AddressSelectModule_ProvideAddressSelectPresenterFactory(AddressSelectModule module) {
    this.module = module;
  }

  @Override
  public AddressSelectPresenter get() {
    // Each call runs the module method anew; a null result throws NullPointerException with the
    // given message instead of being injected.
    return Preconditions.checkNotNull(module.provideAddressSelectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used in place of the constructor, with the same effect.
   */
  public static AddressSelectModule_ProvideAddressSelectPresenterFactory create(AddressSelectModule module) {
    return new AddressSelectModule_ProvideAddressSelectPresenterFactory(module);
  }

  public static AddressSelectPresenter proxyProvideAddressSelectPresenter(AddressSelectModule instance) {
    // Applies the same null check as get(), but to a module instance handed in, without building a
    // factory.
    return Preconditions.checkNotNull(instance.provideAddressSelectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
