/*
 * Connects OrderFuKuanFragment to an OrderFuKuanFragmentPresenter created by
 * OrderFuKuanFragmentModule. The Builder collects the module and an AppComponent, and build
 * validates both before constructing the component. The constructor caches the module's presenter
 * factory behind one provider, which inject and presenter() share. Repeated inject calls on one
 * component therefore give the same presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderFuKuanFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderFuKuanFragmentModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFuKuanFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderFuKuanFragmentComponent implements OrderFuKuanFragmentComponent {
  private Provider<OrderFuKuanFragmentPresenter> providePresenterProvider;

  private DaggerOrderFuKuanFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Caching provider: the presenter factory in the module is called on the first get only, and
    // every subsequent get returns the stored result.
    this.providePresenterProvider = DoubleCheck.provider(OrderFuKuanFragmentModule_ProvidePresenterFactory.create(builder.orderFuKuanFragmentModule));
  }

  @Override
  public OrderFuKuanFragment inject(OrderFuKuanFragment fragment) {
    return injectOrderFuKuanFragment(fragment);
  }

  @Override
  public OrderFuKuanFragmentPresenter presenter() {
    return providePresenterProvider.get();
  }

  private OrderFuKuanFragment injectOrderFuKuanFragment(OrderFuKuanFragment instance) {
    // Delegates the field assignment to the fragment's generated injector, then returns the
    // fragment that was passed in.
    OrderFuKuanFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderFuKuanFragmentModule orderFuKuanFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when the module or the AppComponent was never supplied. If both
     * are missing, the message names the module, since it is checked first.
     */
    public OrderFuKuanFragmentComponent build() {
      if (orderFuKuanFragmentModule == null) {
        throw new IllegalStateException(OrderFuKuanFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderFuKuanFragmentComponent(this);
    }

    public Builder orderFuKuanFragmentModule(OrderFuKuanFragmentModule orderFuKuanFragmentModule) {
      this.orderFuKuanFragmentModule = Preconditions.checkNotNull(orderFuKuanFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws at once through checkNotNull, so a missing AppComponent shows up
      // either here or as the build error.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
