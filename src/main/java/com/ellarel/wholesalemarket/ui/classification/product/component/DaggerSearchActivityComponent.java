/*
 * Implements SearchActivityComponent by turning a SearchActivityModule into one cached
 * SearchActivityPresenter. inject sets that presenter on a SearchActivity, and
 * searchActivityPresenter() returns the same object. The Builder requires both the module and an
 * AppComponent, and build throws IllegalStateException for whichever is missing, checking the
 * module first. The presenter is built on the first request and reused afterwards.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.classification.product.module.SearchActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.module.SearchActivityModule_ProvideSearchActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.SearchActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  /**
   * DoubleCheck stores the first presenter the module produces and returns it on every later
   * get().
   */
  private Provider<SearchActivityPresenter> provideSearchActivityPresenterProvider;

  private DaggerSearchActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked only from the constructor, and build has already ensured that the module is set.
   */
  private void initialize(final Builder builder) {
    this.provideSearchActivityPresenterProvider =
        DoubleCheck.provider(
            SearchActivityModule_ProvideSearchActivityPresenterFactory.create(
                builder.searchActivityModule));
  }

  /**
   * Returns the activity it was given, now holding the cached presenter.
   */
  @Override
  public SearchActivity inject(SearchActivity activity) {
    return injectSearchActivity(activity);
  }

  @Override
  public SearchActivityPresenter searchActivityPresenter() {
    // Same presenter object that inject assigns.
    return provideSearchActivityPresenterProvider.get();
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(
        instance, provideSearchActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SearchActivityModule searchActivityModule;

    private Builder() {}

    /**
     * Although appComponent is declared first, the module is checked first, so when both are
     * missing the message names SearchActivityModule.
     */
    public SearchActivityComponent build() {
      if (searchActivityModule == null) {
        throw new IllegalStateException(
            SearchActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchActivityComponent(this);
    }

    /**
     * A null module fails here with Preconditions.checkNotNull rather than slipping through to
     * build.
     */
    public Builder searchActivityModule(SearchActivityModule searchActivityModule) {
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
