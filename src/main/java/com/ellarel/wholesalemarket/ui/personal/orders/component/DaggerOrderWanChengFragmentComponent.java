/*
 * Builds the dependency graph for OrderWanChengFragment. build() requires both an
 * OrderWanChengFragmentModule and an AppComponent, then wires one memoized presenter provider from
 * the module's factory. inject() stores that presenter in the fragment, and presenter() hands out
 * the same object. Creating a second component makes a second, separate presenter, because the
 * cache belongs to the component instance.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderWanChengFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderWanChengFragment_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderWanChengFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderWanChengFragmentModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderWanChengFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderWanChengFragmentComponent implements OrderWanChengFragmentComponent {
  /**
   * Memoized with DoubleCheck: the first get() calls the module's provide method and each later
   * get() returns that result.
   */
  private Provider<OrderWanChengFragmentPresenter> providePresenterProvider;

  private DaggerOrderWanChengFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module passed here has already passed the null checks in build(), so the factory never
    // sees null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            OrderWanChengFragmentModule_ProvidePresenterFactory.create(
                builder.orderWanChengFragmentModule));
  }

  @Override
  public OrderWanChengFragment inject(OrderWanChengFragment orderWanChengFragment) {
    // Returns the argument after injection, so the caller can chain on the same fragment object.
    return injectOrderWanChengFragment(orderWanChengFragment);
  }

  @Override
  public OrderWanChengFragmentPresenter presenter() {
    return providePresenterProvider.get();
  }

  private OrderWanChengFragment injectOrderWanChengFragment(OrderWanChengFragment instance) {
    // Uses the shared provider, so the presenter injected here is identical to the one returned by
    // presenter().
    OrderWanChengFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderWanChengFragmentModule orderWanChengFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either dependency was never set, checking the module
     * first and then AppComponent. Otherwise it returns a fully wired component.
     */
    public OrderWanChengFragmentComponent build() {
      if (orderWanChengFragmentModule == null) {
        throw new IllegalStateException(
            OrderWanChengFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderWanChengFragmentComponent(this);
    }

    public Builder orderWanChengFragmentModule(
        OrderWanChengFragmentModule orderWanChengFragmentModule) {
      // Passing null throws at once via checkNotNull instead of failing later inside build().
      this.orderWanChengFragmentModule = Preconditions.checkNotNull(orderWanChengFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
