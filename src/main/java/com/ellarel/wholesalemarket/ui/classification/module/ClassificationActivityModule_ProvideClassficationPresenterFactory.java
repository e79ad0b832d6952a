/*
 * Wraps the module's presenter method as a Dagger Factory. get() asks the module on every call and
 * rejects a null result. create() builds the factory, and the static proxy calls the same module
 * method directly with the same null check.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationActivityModule_ProvideClassficationPresenterFactory implements Factory<ClassificationActivityPresenter> {
  private final ClassificationActivityModule module;

  public ClassificationActivityModule_ProvideClassficationPresenterFactory(
      ClassificationActivityModule module) {
    this.module = module;
  }

  @Override
  public ClassificationActivityPresenter get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; nothing is cached here, so each call yields a fresh presenter.
    return Preconditions.checkNotNull(
        module.provideClassficationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassificationActivityModule_ProvideClassficationPresenterFactory create(
      ClassificationActivityModule module) {
    return new ClassificationActivityModule_ProvideClassficationPresenterFactory(module);
  }

  /**
   * Same call and check as get(), but it takes the module as an argument instead of the stored
   * one.
   */
  public static ClassificationActivityPresenter proxyProvideClassficationPresenter(
      ClassificationActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClassficationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
