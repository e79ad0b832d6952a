/*
 * Dagger members injector for SelectionRefundTypeActivity. It holds a Provider for the presenter,
 * and on injectMembers it asks that provider for a presenter and assigns it to the activity's
 * public selectionRefundTypePresenter field. The static injectSelectionRefundTypePresenter does
 * the bare assignment with whatever presenter it is given, so a component can pass one it already
 * holds.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.SelectionRefundTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionRefundTypeActivity_MembersInjector implements MembersInjector<SelectionRefundTypeActivity> {
  private final Provider<SelectionRefundTypePresenter> selectionRefundTypePresenterProvider;

  public SelectionRefundTypeActivity_MembersInjector(
      Provider<SelectionRefundTypePresenter> selectionRefundTypePresenterProvider) {
    this.selectionRefundTypePresenterProvider = selectionRefundTypePresenterProvider;
  }

  public static MembersInjector<SelectionRefundTypeActivity> create(
      Provider<SelectionRefundTypePresenter> selectionRefundTypePresenterProvider) {
    return new SelectionRefundTypeActivity_MembersInjector(selectionRefundTypePresenterProvider);
  }

  @Override
  public void injectMembers(SelectionRefundTypeActivity instance) {
    // Each call makes a new provider get; whether that yields a fresh presenter depends on the
    // provider passed to the constructor.
    injectSelectionRefundTypePresenter(instance, selectionRefundTypePresenterProvider.get());
  }

  public static void injectSelectionRefundTypePresenter(
      SelectionRefundTypeActivity instance, SelectionRefundTypePresenter selectionRefundTypePresenter) {
    instance.selectionRefundTypePresenter = selectionRefundTypePresenter;
  }
}
