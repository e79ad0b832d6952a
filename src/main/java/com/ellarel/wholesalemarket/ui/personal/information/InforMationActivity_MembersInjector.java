/*
 * Dagger member injector for InforMationActivity. It holds a provider for the presenter, and
 * injectMembers takes one instance from it and assigns it to the activity's public field. The
 * static injectInforMationPresenter lets a component set that field directly.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.InforMationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InforMationActivity_MembersInjector
    implements MembersInjector<InforMationActivity> {
  private final Provider<InforMationPresenter> inforMationPresenterProvider;

  public InforMationActivity_MembersInjector(
      Provider<InforMationPresenter> inforMationPresenterProvider) {
    this.inforMationPresenterProvider = inforMationPresenterProvider;
  }

  public static MembersInjector<InforMationActivity> create(
      Provider<InforMationPresenter> inforMationPresenterProvider) {
    return new InforMationActivity_MembersInjector(inforMationPresenterProvider);
  }

  @Override
  public void injectMembers(InforMationActivity instance) {
    injectInforMationPresenter(instance, inforMationPresenterProvider.get());
  }

  public static void injectInforMationPresenter(
      InforMationActivity instance, InforMationPresenter inforMationPresenter) {
    instance.inforMationPresenter = inforMationPresenter;
  }
}
