/*
 * Dagger MembersInjector that fills ClassificationActivity.presenter. create wraps a presenter
 * provider; injectMembers takes a presenter from it and passes it to injectPresenter, which writes
 * the public field directly.
 */
package com.ellarel.wholesalemarket.ui.classification;

import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationActivity_MembersInjector implements MembersInjector<ClassificationActivity> {
  private final Provider<ClassificationActivityPresenter> presenterProvider;

  public ClassificationActivity_MembersInjector(
      Provider<ClassificationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassificationActivity> create(
      Provider<ClassificationActivityPresenter> presenterProvider) {
    return new ClassificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassificationActivity instance) {
    // get() is called on every injection; whether it returns a new or a shared presenter depends
    // on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ClassificationActivity instance, ClassificationActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
