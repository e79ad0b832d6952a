/*
 * Injects OrderQuanBuFragment with an OrderQuanBuFragmentPresenter coming from
 * OrderQuanBuFragmentModule. The caller builds it through the nested Builder, setting the module
 * and AppComponent before build. initialize stores a memoizing provider over the module's factory,
 * and inject and presenter() both use it. Within one component the presenter is created once and
 * shared.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderQuanBuFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderQuanBuFragmentModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderQuanBuFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderQuanBuFragmentComponent implements OrderQuanBuFragmentComponent {
  private Provider<OrderQuanBuFragmentPresenter> providePresenterProvider;

  private DaggerOrderQuanBuFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wrapping in DoubleCheck ensures the module's factory runs no more than once for this
    // component instance, however many times get is called.
    this.providePresenterProvider = DoubleCheck.provider(OrderQuanBuFragmentModule_ProvidePresenterFactory.create(builder.orderQuanBuFragmentModule));
  }

  @Override
  public OrderQuanBuFragment inject(OrderQuanBuFragment fragment) {
    return injectOrderQuanBuFragment(fragment);
  }

  @Override
  public OrderQuanBuFragmentPresenter presenter() {
    return providePresenterProvider.get();
  }

  private OrderQuanBuFragment injectOrderQuanBuFragment(OrderQuanBuFragment instance) {
    // The presenter lands in the fragment's field via the generated injector; the same fragment
    // object is returned.
    OrderQuanBuFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderQuanBuFragmentModule orderQuanBuFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validation happens only here: build throws IllegalStateException with the missing type's
     * canonical name plus " must be set" when either field is still null.
     */
    public OrderQuanBuFragmentComponent build() {
      if (orderQuanBuFragmentModule == null) {
        throw new IllegalStateException(OrderQuanBuFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderQuanBuFragmentComponent(this);
    }

    public Builder orderQuanBuFragmentModule(OrderQuanBuFragmentModule orderQuanBuFragmentModule) {
      // checkNotNull throws for a null argument, so calling this with null never silently clears
      // an earlier value.
      this.orderQuanBuFragmentModule = Preconditions.checkNotNull(orderQuanBuFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
