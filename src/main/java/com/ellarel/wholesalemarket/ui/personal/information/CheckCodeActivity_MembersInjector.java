/*
 * Dagger member injector for CheckCodeActivity that fills its public checkCodePresenter field from
 * a Provider.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.CheckCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckCodeActivity_MembersInjector implements MembersInjector<CheckCodeActivity> {
  private final Provider<CheckCodePresenter> checkCodePresenterProvider;

  public CheckCodeActivity_MembersInjector(
      Provider<CheckCodePresenter> checkCodePresenterProvider) {
    this.checkCodePresenterProvider = checkCodePresenterProvider;
  }

  /**
   * Factory that only wraps the provider; injection happens when injectMembers is called.
   */
  public static MembersInjector<CheckCodeActivity> create(
      Provider<CheckCodePresenter> checkCodePresenterProvider) {
    return new CheckCodeActivity_MembersInjector(checkCodePresenterProvider);
  }

  @Override
  public void injectMembers(CheckCodeActivity instance) {
    // Calls get() on every injection, so whether one presenter is reused depends on the provider.
    injectCheckCodePresenter(instance, checkCodePresenterProvider.get());
  }

  public static void injectCheckCodePresenter(
      CheckCodeActivity instance, CheckCodePresenter checkCodePresenter) {
    instance.checkCodePresenter = checkCodePresenter;
  }
}
