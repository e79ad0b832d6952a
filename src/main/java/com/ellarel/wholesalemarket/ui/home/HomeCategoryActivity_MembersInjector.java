/*
 * Dagger member injector for HomeCategoryActivity: it keeps a presenter provider, and
 * injectMembers takes one presenter from it and assigns it to the activity's public presenter
 * field.
 */
package com.ellarel.wholesalemarket.ui.home;

import com.ellarel.wholesalemarket.ui.home.presenter.HomeCategoryActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCategoryActivity_MembersInjector implements MembersInjector<HomeCategoryActivity> {
  private final Provider<HomeCategoryActivityPresenter> presenterProvider;

  public HomeCategoryActivity_MembersInjector(
      Provider<HomeCategoryActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCategoryActivity> create(
      Provider<HomeCategoryActivityPresenter> presenterProvider) {
    return new HomeCategoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCategoryActivity instance) {
    // A new get happens on each injectMembers call; whether it returns a shared presenter depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeCategoryActivity instance, HomeCategoryActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
