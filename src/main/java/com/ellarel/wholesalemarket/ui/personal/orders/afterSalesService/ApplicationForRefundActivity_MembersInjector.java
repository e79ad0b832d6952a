/*
 * Dagger members injector that takes a presenter from its provider and writes it into the
 * activity's public applicationForRefundPresenter field.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ApplicationForRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationForRefundActivity_MembersInjector implements MembersInjector<ApplicationForRefundActivity> {
  private final Provider<ApplicationForRefundPresenter> applicationForRefundPresenterProvider;
  public ApplicationForRefundActivity_MembersInjector(Provider<ApplicationForRefundPresenter> applicationForRefundPresenterProvider) {
    this.applicationForRefundPresenterProvider = applicationForRefundPresenterProvider;
  }

  public static MembersInjector<ApplicationForRefundActivity> create(Provider<ApplicationForRefundPresenter> applicationForRefundPresenterProvider) {
    return new ApplicationForRefundActivity_MembersInjector(applicationForRefundPresenterProvider);
  }

  @Override
  public void injectMembers(ApplicationForRefundActivity instance) {
    // Calls get() on the provider each time, so each injected activity receives whatever instance
    // the provider supplies.
    injectApplicationForRefundPresenter(instance, applicationForRefundPresenterProvider.get());
  }

  /**
   * Static, so a component can inject a presenter it already holds; it writes the field directly
   * and needs no setter.
   */
  public static void injectApplicationForRefundPresenter(ApplicationForRefundActivity instance, ApplicationForRefundPresenter applicationForRefundPresenter) {
    instance.applicationForRefundPresenter = applicationForRefundPresenter;
  }
}
