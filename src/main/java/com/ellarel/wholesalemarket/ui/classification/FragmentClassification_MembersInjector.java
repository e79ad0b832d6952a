/*
 * Dagger MembersInjector that fills FragmentClassification.presenter. create wraps a
 * ClassificationPresenter provider, and injectMembers passes that provider's value to
 * injectPresenter, which assigns the public field directly.
 */
package com.ellarel.wholesalemarket.ui.classification;

import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentClassification_MembersInjector
    implements MembersInjector<FragmentClassification> {
  private final Provider<ClassificationPresenter> presenterProvider;

  public FragmentClassification_MembersInjector(
      Provider<ClassificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentClassification> create(
      Provider<ClassificationPresenter> presenterProvider) {
    return new FragmentClassification_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentClassification instance) {
    // Each injection calls get() again; whether the presenter is new or shared depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentClassification instance, ClassificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
