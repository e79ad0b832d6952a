/*
 * Provides OrderShouHouFragment with an OrderShouHouFragmentPresenter produced by
 * OrderShouHouFragmentModule. Construction runs through the Builder: both the module and an
 * AppComponent must be set, then build creates the component and calls initialize. initialize
 * keeps a single cached provider for the presenter, used by both inject and presenter(). Every
 * request made through one component thus returns the same presenter instance.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHouFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHouFragmentModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHouFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderShouHouFragmentComponent implements OrderShouHouFragmentComponent {
  private Provider<OrderShouHouFragmentPresenter> providePresenterProvider;

  private DaggerOrderShouHouFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck turns the per-call factory into a once-only provider: the first get builds the
    // presenter and later gets return that stored object.
    this.providePresenterProvider = DoubleCheck.provider(OrderShouHouFragmentModule_ProvidePresenterFactory.create(builder.orderShouHouFragmentModule));
  }

  @Override
  public OrderShouHouFragment inject(OrderShouHouFragment fragment) {
    return injectOrderShouHouFragment(fragment);
  }

  @Override
  public OrderShouHouFragmentPresenter presenter() {
    return providePresenterProvider.get();
  }

  private OrderShouHouFragment injectOrderShouHouFragment(OrderShouHouFragment instance) {
    // Assigns the presenter to the fragment through the generated injector and returns the
    // fragment for inline use.
    OrderShouHouFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderShouHouFragmentModule orderShouHouFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing setup is reported here with IllegalStateException. The module is checked before the
     * AppComponent, so when both are unset the error names the module.
     */
    public OrderShouHouFragmentComponent build() {
      if (orderShouHouFragmentModule == null) {
        throw new IllegalStateException(OrderShouHouFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderShouHouFragmentComponent(this);
    }

    public Builder orderShouHouFragmentModule(OrderShouHouFragmentModule orderShouHouFragmentModule) {
      this.orderShouHouFragmentModule = Preconditions.checkNotNull(orderShouHouFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected immediately by checkNotNull instead of being stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
