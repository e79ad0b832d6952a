/*
 * Builds the dependency graph for OrderShouHuoFragment. A Builder collects an
 * OrderShouHuoFragmentModule and an AppComponent, and build() checks that both are set before it
 * creates the component. The constructor then wires one memoized presenter provider from the
 * module's factory. Both inject() and presenter() read from that provider, so the fragment and any
 * caller of presenter() share one presenter for the life of this component instance.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHuoFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHuoFragmentModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHuoFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderShouHuoFragmentComponent implements OrderShouHuoFragmentComponent {
  /**
   * DoubleCheck wraps this provider, so the module's provide method runs at most once per
   * component and each later get() returns the cached presenter.
   */
  private Provider<OrderShouHuoFragmentPresenter> providePresenterProvider;

  private DaggerOrderShouHuoFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor, after build() has confirmed the module is non-null, so the
   * factory always receives a set module.
   */
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            OrderShouHuoFragmentModule_ProvidePresenterFactory.create(
                builder.orderShouHuoFragmentModule));
  }

  @Override
  public OrderShouHuoFragment inject(OrderShouHuoFragment orderShouHuoFragment) {
    return injectOrderShouHuoFragment(orderShouHuoFragment);
  }

  @Override
  public OrderShouHuoFragmentPresenter presenter() {
    // Returns the same presenter instance that inject() assigns to the fragment.
    return providePresenterProvider.get();
  }

  private OrderShouHuoFragment injectOrderShouHuoFragment(
      OrderShouHuoFragment instance) {
    // Writes the fragment's presenter field through the members injector. Injecting several
    // fragments from one component gives them all the same presenter.
    OrderShouHuoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderShouHuoFragmentModule orderShouHuoFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build(). If the module is missing, build() throws
     * IllegalStateException with a message such as "<module canonical name> must be set", and it
     * checks the module before the AppComponent.
     */
    public OrderShouHuoFragmentComponent build() {
      if (orderShouHuoFragmentModule == null) {
        throw new IllegalStateException(
            OrderShouHuoFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderShouHuoFragmentComponent(this);
    }

    public Builder orderShouHuoFragmentModule(
        OrderShouHuoFragmentModule orderShouHuoFragmentModule) {
      // checkNotNull rejects a null argument when it is set, so the null checks in build() only
      // catch a setter that was never called.
      this.orderShouHuoFragmentModule = Preconditions.checkNotNull(orderShouHuoFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
