/*
 * Wraps one SearchActivityModule and yields a SearchActivityPresenter through the Factory get
 * method or a static helper. Both go through provideSearchActivityPresenter and throw a
 * NullPointerException on null. Since that method constructs a new presenter every time, this
 * class itself never shares an instance.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.SearchActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideSearchActivityPresenterFactory implements Factory<SearchActivityPresenter> {
  private final SearchActivityModule module;

  /**
   * The module is kept without validation. If it is null, the first get throws
   * NullPointerException.
   */
  public SearchActivityModule_ProvideSearchActivityPresenterFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchActivityPresenter get() {
    // Nothing is cached, so calling get twice yields two separate presenters built over the same
    // activity and appComponent.
    return Preconditions.checkNotNull(module.provideSearchActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchActivityModule_ProvideSearchActivityPresenterFactory create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideSearchActivityPresenterFactory(module);
  }

  /**
   * Behaves like get, but targets the module passed in rather than the stored one.
   */
  public static SearchActivityPresenter proxyProvideSearchActivityPresenter(SearchActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
