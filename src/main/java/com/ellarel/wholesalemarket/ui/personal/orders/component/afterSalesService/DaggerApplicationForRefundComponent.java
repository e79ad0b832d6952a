/*
 * Implements ApplicationForRefundComponent. A Builder collects the module and the AppComponent,
 * build checks that both are present, and the constructor wraps the module's presenter factory in
 * a caching provider. Both inject and the presenter accessor read from that one provider, so the
 * activity and any direct caller share one presenter per component instance. Building a new
 * component for each activity therefore gives each activity its own presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ApplicationForRefundActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ApplicationForRefundActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ApplicationForRefundModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ApplicationForRefundModule_ProvideApplicationForRefundPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ApplicationForRefundPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationForRefundComponent implements ApplicationForRefundComponent {
  /**
   * Cached provider; after the first get call it returns that same presenter every time for this
   * component.
   */
  private Provider<ApplicationForRefundPresenter> provideApplicationForRefundPresenterProvider;

  private DaggerApplicationForRefundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the factory lazy and memoized, so the module creates the presenter only on
    // first request, not when the component is constructed.
    this.provideApplicationForRefundPresenterProvider = DoubleCheck.provider(ApplicationForRefundModule_ProvideApplicationForRefundPresenterFactory.create(builder.applicationForRefundModule));
  }

  @Override
  public ApplicationForRefundActivity inject(ApplicationForRefundActivity applicationForRefundActivity) {
    return injectApplicationForRefundActivity(applicationForRefundActivity);
  }

  @Override
  public ApplicationForRefundPresenter applicationForRefundPresenter() {
    return provideApplicationForRefundPresenterProvider.get();
  }

  private ApplicationForRefundActivity injectApplicationForRefundActivity(ApplicationForRefundActivity instance) {
    // Fetching from the cached provider here is what ties the injected presenter to the one
    // returned by applicationForRefundPresenter.
    ApplicationForRefundActivity_MembersInjector.injectApplicationForRefundPresenter(instance, provideApplicationForRefundPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationForRefundModule applicationForRefundModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ApplicationForRefundComponent build() {
      // Both checks run before construction, so a component is never created without a module and
      // an AppComponent; either omission throws IllegalStateException.
      if (applicationForRefundModule == null) {
        throw new IllegalStateException(ApplicationForRefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationForRefundComponent(this);
    }

    public Builder applicationForRefundModule(ApplicationForRefundModule applicationForRefundModule) {
      this.applicationForRefundModule = Preconditions.checkNotNull(applicationForRefundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
