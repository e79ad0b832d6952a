/*
 * Supplies a MarketingSpecialistPresenter to a MarketingSpecialistActivity through Dagger. A
 * caller gets the nested Builder from builder(), sets both a MarketingSpecialistModule and an
 * AppComponent, and calls build(). The private constructor then turns the module into one
 * memoizing provider. Both inject and marketingSpecialistPresenter read that provider, so within
 * one component instance the activity and any direct caller share a single presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.MarketingSpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.MarketingSpecialistActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.MarketingSpecialistModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.MarketingSpecialistModule_ProvideMarketingSpecialistPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.MarketingSpecialistPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMarketingSpecialistComponent implements MarketingSpecialistComponent {
  /**
   * Assigned once in initialize and read by every accessor; DoubleCheck makes the module's factory
   * run at most once per component, and each later get() returns the cached presenter.
   */
  private Provider<MarketingSpecialistPresenter> provideMarketingSpecialistPresenterProvider;

  private DaggerMarketingSpecialistComponent(Builder builder) {

    // The constructor is private and reached only from Builder.build, so the builder's module has
    // already passed the null checks when initialize reads it.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The factory is bound to the module object the Builder held at build time; later changes to
    // that Builder do not affect this component.
    this.provideMarketingSpecialistPresenterProvider =
        DoubleCheck.provider(
            MarketingSpecialistModule_ProvideMarketingSpecialistPresenterFactory.create(
                builder.marketingSpecialistModule));
  }

  @Override
  public MarketingSpecialistActivity inject(MarketingSpecialistActivity marketingSpecialistActivity) {
    return injectMarketingSpecialistActivity(marketingSpecialistActivity);
  }

  @Override
  public MarketingSpecialistPresenter marketingSpecialistPresenter() {
    return provideMarketingSpecialistPresenterProvider.get();
  }

  private MarketingSpecialistActivity injectMarketingSpecialistActivity(MarketingSpecialistActivity instance) {
    // Pulls the presenter from the shared provider and passes it to the members injector for the
    // activity's field; returning the same instance lets callers chain inject inline.
    MarketingSpecialistActivity_MembersInjector.injectMarketingSpecialistPresenter(instance, provideMarketingSpecialistPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MarketingSpecialistModule marketingSpecialistModule;

    private AppComponent appComponent;

    private Builder() {}

    public MarketingSpecialistComponent build() {
      // Both checks run before any component exists, so a missing module or AppComponent fails
      // here with an IllegalStateException naming the type, instead of later during injection.
      if (marketingSpecialistModule == null) {
        throw new IllegalStateException(
            MarketingSpecialistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketingSpecialistComponent(this);
    }

    public Builder marketingSpecialistModule(MarketingSpecialistModule marketingSpecialistModule) {
      // checkNotNull throws NullPointerException at once on null, so build's null check only
      // catches a setter that was never called; a second call replaces the earlier module.
      this.marketingSpecialistModule = Preconditions.checkNotNull(marketingSpecialistModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
