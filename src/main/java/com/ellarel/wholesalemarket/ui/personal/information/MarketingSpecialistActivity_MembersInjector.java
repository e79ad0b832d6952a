/*
 * Dagger member injector for MarketingSpecialistActivity. Each call to injectMembers takes a value
 * from the presenter provider and hands it to the static injectMarketingSpecialistPresenter, which
 * writes the activity's public field. The field therefore cannot be private, and whether each call
 * yields the same presenter depends on how the provider is scoped.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.MarketingSpecialistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingSpecialistActivity_MembersInjector
    implements MembersInjector<MarketingSpecialistActivity> {
  private final Provider<MarketingSpecialistPresenter> marketingSpecialistPresenterProvider;

  public MarketingSpecialistActivity_MembersInjector(
      Provider<MarketingSpecialistPresenter> marketingSpecialistPresenterProvider) {
    this.marketingSpecialistPresenterProvider = marketingSpecialistPresenterProvider;
  }

  public static MembersInjector<MarketingSpecialistActivity> create(
      Provider<MarketingSpecialistPresenter> marketingSpecialistPresenterProvider) {
    return new MarketingSpecialistActivity_MembersInjector(marketingSpecialistPresenterProvider);
  }

  @Override
  public void injectMembers(MarketingSpecialistActivity instance) {
    injectMarketingSpecialistPresenter(instance, marketingSpecialistPresenterProvider.get());
  }

  public static void injectMarketingSpecialistPresenter(
      MarketingSpecialistActivity instance,
      MarketingSpecialistPresenter marketingSpecialistPresenter) {
    instance.marketingSpecialistPresenter = marketingSpecialistPresenter;
  }
}
