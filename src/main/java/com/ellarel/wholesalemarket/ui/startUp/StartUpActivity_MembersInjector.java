/*
 * Sets StartUpActivity's public startUpPresenter field from the stored Provider each time
 * injectMembers runs; create wraps a given Provider in a new injector.
 */
package com.ellarel.wholesalemarket.ui.startUp;

import com.ellarel.wholesalemarket.ui.startUp.presenter.StartUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartUpActivity_MembersInjector implements MembersInjector<StartUpActivity> {
  private final Provider<StartUpPresenter> startUpPresenterProvider;

  public StartUpActivity_MembersInjector(Provider<StartUpPresenter> startUpPresenterProvider) {
    this.startUpPresenterProvider = startUpPresenterProvider;
  }

  public static MembersInjector<StartUpActivity> create(
      Provider<StartUpPresenter> startUpPresenterProvider) {
    return new StartUpActivity_MembersInjector(startUpPresenterProvider);
  }

  @Override
  public void injectMembers(StartUpActivity instance) {
    injectStartUpPresenter(instance, startUpPresenterProvider.get());
  }

  /**
   * Writes the given presenter straight into the field, so a caller can inject without a Provider.
   */
  public static void injectStartUpPresenter(
      StartUpActivity instance, StartUpPresenter startUpPresenter) {
    instance.startUpPresenter = startUpPresenter;
  }
}
