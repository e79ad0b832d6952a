/*
 * Dagger members injector for DetailsActivity. injectMembers takes a DetailsAcitivityPresenter
 * from the provider and assigns it to the activity's presenter field through the static
 * injectPresenter. Whether each get returns a fresh presenter depends on the provider passed to
 * create.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.DetailsAcitivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<DetailsAcitivityPresenter> presenterProvider;

  public DetailsActivity_MembersInjector(Provider<DetailsAcitivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailsActivity> create(
      Provider<DetailsAcitivityPresenter> presenterProvider) {
    return new DetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DetailsActivity instance, DetailsAcitivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
