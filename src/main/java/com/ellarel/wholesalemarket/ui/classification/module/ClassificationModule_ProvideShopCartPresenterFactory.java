/*
 * Lets Dagger obtain a ClassificationPresenter through a Factory by delegating to the module's
 * provideShopCartPresenter. get() and the static proxy both run that method and apply the same
 * null check. create() is the constructor in static form.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationModule_ProvideShopCartPresenterFactory implements Factory<ClassificationPresenter> {
  private final ClassificationModule module;

  public ClassificationModule_ProvideShopCartPresenterFactory(ClassificationModule module) {
    this.module = module;
  }

  @Override
  public ClassificationPresenter get() {
    // Each call constructs a new ClassificationPresenter through the module; a null return turns
    // into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideShopCartPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClassificationModule_ProvideShopCartPresenterFactory create(
      ClassificationModule module) {
    return new ClassificationModule_ProvideShopCartPresenterFactory(module);
  }

  /**
   * Calls provideShopCartPresenter on the given instance directly, with the same null rule as
   * get().
   */
  public static ClassificationPresenter proxyProvideShopCartPresenter(
      ClassificationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShopCartPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
