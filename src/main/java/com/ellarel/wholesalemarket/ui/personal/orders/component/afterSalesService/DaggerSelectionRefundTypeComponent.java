/*
 * Implements SelectionRefundTypeComponent, the injection graph behind SelectionRefundTypeActivity.
 * A Builder gathers SelectionRefundTypeModule and an AppComponent, build refuses to proceed unless
 * both were set, and initialize turns the module's presenter factory into a single caching
 * provider. inject hands that provider's presenter to the activity, and
 * selectionRefundTypePresenter returns from the same provider, so each component instance exposes
 * exactly one presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.SelectionRefundTypeModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.SelectionRefundTypeModule_ProvideSelectionRefundTypePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.SelectionRefundTypePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectionRefundTypeComponent implements SelectionRefundTypeComponent {
  private Provider<SelectionRefundTypePresenter> provideSelectionRefundTypePresenterProvider;

  private DaggerSelectionRefundTypeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction; the Builder's constructor is private, so this is the only way to
   * obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created once per component; DoubleCheck defers the module call until the first get and then
    // keeps the result.
    this.provideSelectionRefundTypePresenterProvider = DoubleCheck.provider(SelectionRefundTypeModule_ProvideSelectionRefundTypePresenterFactory.create(builder.selectionRefundTypeModule));
  }

  @Override
  public SelectionRefundTypeActivity inject(SelectionRefundTypeActivity selectionRefundTypeActivity) {
    return injectSelectionRefundTypeActivity(selectionRefundTypeActivity);
  }

  @Override
  public SelectionRefundTypePresenter selectionRefundTypePresenter() {
    return provideSelectionRefundTypePresenterProvider.get();
  }

  private SelectionRefundTypeActivity injectSelectionRefundTypeActivity(SelectionRefundTypeActivity instance) {
    // Uses the members injector's injectSelectionRefundTypePresenter to set the activity's
    // presenter member from the cached provider.
    SelectionRefundTypeActivity_MembersInjector.injectSelectionRefundTypePresenter(instance, provideSelectionRefundTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelectionRefundTypeModule selectionRefundTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SelectionRefundTypeComponent build() {
      // For example, calling builder().appComponent(app).build() without the module fails here
      // with IllegalStateException before any component exists.
      if (selectionRefundTypeModule == null) {
        throw new IllegalStateException(SelectionRefundTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectionRefundTypeComponent(this);
    }

    public Builder selectionRefundTypeModule(SelectionRefundTypeModule selectionRefundTypeModule) {
      this.selectionRefundTypeModule = Preconditions.checkNotNull(selectionRefundTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
