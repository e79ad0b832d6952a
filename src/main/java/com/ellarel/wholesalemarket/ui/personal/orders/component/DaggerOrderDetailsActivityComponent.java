/*
 * Supplies OrderDetailsActivity with an OrderDetailsActivityPresenter built by
 * OrderDetailsActivityModule. Setup goes through the nested Builder: set the module and the
 * AppComponent, then build. That runs initialize, which stores a single-instance provider around
 * the module's presenter factory. Both inject and presenter read from that provider, so the
 * activity and any caller of presenter() on the same component see one presenter object.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderDetailsActivityModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderDetailsActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailsActivityComponent implements OrderDetailsActivityComponent {
  private Provider<OrderDetailsActivityPresenter> providePresenterProvider;

  private DaggerOrderDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Caching here means the factory runs at most once per component. Building a fresh component,
    // for example when the activity is recreated, produces a fresh presenter.
    this.providePresenterProvider = DoubleCheck.provider(OrderDetailsActivityModule_ProvidePresenterFactory.create(builder.orderDetailsActivityModule));
  }

  @Override
  public OrderDetailsActivity inject(OrderDetailsActivity activity) {
    return injectOrderDetailsActivity(activity);
  }

  @Override
  public OrderDetailsActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    // The presenter is assigned to the activity's field through the generated injector's static
    // method, and the activity itself is returned unchanged otherwise.
    OrderDetailsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailsActivityModule orderDetailsActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build refuses to run with either dependency unset and throws IllegalStateException. An
     * example message is the module's canonical name followed by " must be set".
     */
    public OrderDetailsActivityComponent build() {
      if (orderDetailsActivityModule == null) {
        throw new IllegalStateException(OrderDetailsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailsActivityComponent(this);
    }

    public Builder orderDetailsActivityModule(OrderDetailsActivityModule orderDetailsActivityModule) {
      // A null module fails right here through checkNotNull rather than later in build.
      this.orderDetailsActivityModule = Preconditions.checkNotNull(orderDetailsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
