/*
 * Gives OrderFaHuoFragment its OrderFaHuoFragmentPresenter from OrderFaHuoFragmentModule. A
 * fragment obtains a Builder, supplies the module and the AppComponent, and calls build.
 * initialize then keeps one cached presenter provider, and both inject and presenter() draw from
 * it. As a result, a single component instance never creates more than one presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderFaHuoFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderFaHuoFragmentModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFaHuoFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderFaHuoFragmentComponent implements OrderFaHuoFragmentComponent {
  private Provider<OrderFaHuoFragmentPresenter> providePresenterProvider;

  private DaggerOrderFaHuoFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the provider lazy and single-instance: nothing is created until the first
    // get, and later gets reuse that object.
    this.providePresenterProvider = DoubleCheck.provider(OrderFaHuoFragmentModule_ProvidePresenterFactory.create(builder.orderFaHuoFragmentModule));
  }

  @Override
  public OrderFaHuoFragment inject(OrderFaHuoFragment fragment) {
    return injectOrderFaHuoFragment(fragment);
  }

  @Override
  public OrderFaHuoFragmentPresenter presenter() {
    return providePresenterProvider.get();
  }

  private OrderFaHuoFragment injectOrderFaHuoFragment(OrderFaHuoFragment instance) {
    // Sets the fragment's presenter field and hands back the same fragment for chaining.
    OrderFaHuoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderFaHuoFragmentModule orderFaHuoFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The order of the two setter calls does not matter, but both are required. Whichever is still
     * null when build runs, the module being checked first, causes an IllegalStateException.
     */
    public OrderFaHuoFragmentComponent build() {
      if (orderFaHuoFragmentModule == null) {
        throw new IllegalStateException(OrderFaHuoFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderFaHuoFragmentComponent(this);
    }

    public Builder orderFaHuoFragmentModule(OrderFaHuoFragmentModule orderFaHuoFragmentModule) {
      // checkNotNull rejects a null module immediately with an exception, so build only ever sees
      // non-null values or unset fields.
      this.orderFaHuoFragmentModule = Preconditions.checkNotNull(orderFaHuoFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
