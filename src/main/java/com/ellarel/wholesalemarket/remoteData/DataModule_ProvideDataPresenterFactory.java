/*
 * Wraps DataModule.provideDataPresenter as a Dagger Factory: get calls the module every time and
 * turns a null result into a NullPointerException, so any caching comes from the component that
 * wraps this factory.
 */
package com.ellarel.wholesalemarket.remoteData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataPresenterFactory implements Factory<DataPresenter> {
  private final DataModule module;

  public DataModule_ProvideDataPresenterFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataPresenter get() {
    return Preconditions.checkNotNull(
        module.provideDataPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDataPresenterFactory create(DataModule module) {
    return new DataModule_ProvideDataPresenterFactory(module);
  }

  /**
   * Calls the module directly, without a factory object, with the same null check.
   */
  public static DataPresenter proxyProvideDataPresenter(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDataPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
