/*
 * Wraps one SearchActivityModule and returns its activity through the Factory get method or a
 * static helper that takes the module as an argument. Both call provideSearchActivity and refuse a
 * null result.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideSearchActivityFactory implements Factory<SearchActivity> {
  private final SearchActivityModule module;

  /**
   * A null module is not rejected here and only shows up as a NullPointerException once get is
   * invoked.
   */
  public SearchActivityModule_ProvideSearchActivityFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchActivity get() {
    // A null activity from the module becomes a NullPointerException with this message rather than
    // a null return.
    return Preconditions.checkNotNull(module.provideSearchActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchActivityModule_ProvideSearchActivityFactory create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideSearchActivityFactory(module);
  }

  /**
   * Static counterpart of get for a given module instance, with the same null check.
   */
  public static SearchActivity proxyProvideSearchActivity(SearchActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
