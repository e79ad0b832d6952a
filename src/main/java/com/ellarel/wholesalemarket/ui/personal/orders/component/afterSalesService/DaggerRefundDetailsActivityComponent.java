/*
 * Implements RefundDetailsActivityComponent by holding one caching provider for
 * RefundDetailsActivityPresenter, built from the supplied module. The Builder must receive both
 * the module and an AppComponent before build succeeds, and the constructor then sets up the
 * provider once. inject passes the provider's presenter into the activity, and
 * refundDetailsActivityPresenter returns from the same provider, so both see one instance per
 * component.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.RefundDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.RefundDetailsActivityModule_ProvideRefundDetailsActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.RefundDetailsActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundDetailsActivityComponent implements RefundDetailsActivityComponent {
  /**
   * Set once in initialize and never reassigned; both the accessor and the injection path read it.
   */
  private Provider<RefundDetailsActivityPresenter> provideRefundDetailsActivityPresenterProvider;

  private DaggerRefundDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wrapping the factory with DoubleCheck means the module's provide method runs at most once
    // for this component, on the first get.
    this.provideRefundDetailsActivityPresenterProvider = DoubleCheck.provider(RefundDetailsActivityModule_ProvideRefundDetailsActivityPresenterFactory.create(builder.refundDetailsActivityModule));
  }

  @Override
  public RefundDetailsActivity inject(RefundDetailsActivity refundDetailsActivity) {
    return injectRefundDetailsActivity(refundDetailsActivity);
  }

  @Override
  public RefundDetailsActivityPresenter refundDetailsActivityPresenter() {
    return provideRefundDetailsActivityPresenterProvider.get();
  }

  private RefundDetailsActivity injectRefundDetailsActivity(RefundDetailsActivity instance) {
    // Passes the cached presenter to the activity's presenter member through its members injector,
    // then returns the same instance.
    RefundDetailsActivity_MembersInjector.injectPresenter(instance, provideRefundDetailsActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RefundDetailsActivityModule refundDetailsActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RefundDetailsActivityComponent build() {
      // A missing module or AppComponent throws IllegalStateException whose message is the absent
      // type's canonical class name followed by must be set.
      if (refundDetailsActivityModule == null) {
        throw new IllegalStateException(RefundDetailsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundDetailsActivityComponent(this);
    }

    public Builder refundDetailsActivityModule(RefundDetailsActivityModule refundDetailsActivityModule) {
      this.refundDetailsActivityModule = Preconditions.checkNotNull(refundDetailsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
