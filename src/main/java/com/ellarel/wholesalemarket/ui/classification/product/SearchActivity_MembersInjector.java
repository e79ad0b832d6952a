/*
 * Dagger MembersInjector that fills SearchActivity's presenter field from a provider.
 * injectMembers asks the provider on every call, so whether activities share a presenter depends
 * on the provider passed to create.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.SearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector
    implements MembersInjector<SearchActivity> {
  private final Provider<SearchActivityPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchActivityPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and reachable from this
   * package.
   */
  public static void injectPresenter(
      SearchActivity instance, SearchActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
