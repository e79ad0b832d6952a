/*
 * Implements ReturnLogisticsActivityComponent, supplying ReturnLogisticsActivityPresenter both by
 * injection into ReturnLogisticsActivity and through the accessor refundReturnLogisticsActivity.
 * Setup runs in a fixed order: builder, the two setters, build with its null checks, then the
 * private constructor, which calls initialize to create a caching provider from the module.
 * Because both paths draw from that provider, repeated calls on one component yield the same
 * presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ReturnLogisticsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ReturnLogisticsActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReturnLogisticsActivityComponent implements ReturnLogisticsActivityComponent {
  /**
   * Shared by inject and refundReturnLogisticsActivity; memoized, so its first get decides the
   * instance for the component's lifetime.
   */
  private Provider<ReturnLogisticsActivityPresenter> provideReturnLogisticsActivityPresenterProvider;

  private DaggerReturnLogisticsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module must already be non-null here, which build guarantees by checking before it calls
    // the constructor.
    this.provideReturnLogisticsActivityPresenterProvider = DoubleCheck.provider(ReturnLogisticsActivityModule_ProvideReturnLogisticsActivityPresenterFactory.create(builder.returnLogisticsActivityModule));
  }

  @Override
  public ReturnLogisticsActivity inject(ReturnLogisticsActivity returnLogisticsActivity) {
    return injectReturnLogisticsActivity(returnLogisticsActivity);
  }

  @Override
  public ReturnLogisticsActivityPresenter refundReturnLogisticsActivity() {
    // Returns the cached presenter, the same object inject places in ReturnLogisticsActivity.
    return provideReturnLogisticsActivityPresenterProvider.get();
  }

  private ReturnLogisticsActivity injectReturnLogisticsActivity(ReturnLogisticsActivity instance) {
    ReturnLogisticsActivity_MembersInjector.injectPresenter(instance, provideReturnLogisticsActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReturnLogisticsActivityModule returnLogisticsActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ReturnLogisticsActivityComponent build() {
      if (returnLogisticsActivityModule == null) {
        throw new IllegalStateException(ReturnLogisticsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnLogisticsActivityComponent(this);
    }

    public Builder returnLogisticsActivityModule(ReturnLogisticsActivityModule returnLogisticsActivityModule) {
      // Preconditions.checkNotNull rejects null at the setter with a NullPointerException, so
      // build's own null check only catches a setter that was never called.
      this.returnLogisticsActivityModule = Preconditions.checkNotNull(returnLogisticsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
