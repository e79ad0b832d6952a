/*
 * Assigns a LogisticsPresenter from a Provider to LogisticsActivity's logisticsPresenter field.
 * injectMembers asks the provider for one instance per call and delegates to the static setter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.LogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsActivity_MembersInjector
    implements MembersInjector<LogisticsActivity> {
  private final Provider<LogisticsPresenter> logisticsPresenterProvider;

  public LogisticsActivity_MembersInjector(
      Provider<LogisticsPresenter> logisticsPresenterProvider) {
    this.logisticsPresenterProvider = logisticsPresenterProvider;
  }

  public static MembersInjector<LogisticsActivity> create(
      Provider<LogisticsPresenter> logisticsPresenterProvider) {
    return new LogisticsActivity_MembersInjector(logisticsPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsActivity instance) {
    injectLogisticsPresenter(instance, logisticsPresenterProvider.get());
  }

  public static void injectLogisticsPresenter(
      LogisticsActivity instance, LogisticsPresenter logisticsPresenter) {
    // This is a direct field write, so logisticsPresenter must stay non-private in
    // LogisticsActivity.
    instance.logisticsPresenter = logisticsPresenter;
  }
}
