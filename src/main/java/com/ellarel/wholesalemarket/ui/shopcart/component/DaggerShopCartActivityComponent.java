/*
 * Implements ShopCartActivityComponent for the shopping-cart activity. The Builder gathers the
 * module and the AppComponent, and build() stops with an error if either is missing. initialize
 * wraps the module's presenter factory in DoubleCheck, so one presenter is made on the first
 * request and shared by later ones. Both inject() and shopCartPresenter() go through this
 * provider.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.shopcart.module.ShopCartActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.module.ShopCartActivityModule_ProvideShopCartActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ShopCartActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShopCartActivityComponent implements ShopCartActivityComponent {
  /**
   * Caching provider shared by inject and shopCartPresenter.
   */
  private Provider<ShopCartActivityPresenter> provideShopCartActivityPresenterProvider;

  private DaggerShopCartActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only after build() has verified the module, so the factory always gets a real module.
   */
  private void initialize(final Builder builder) {
    this.provideShopCartActivityPresenterProvider =
        DoubleCheck.provider(
            ShopCartActivityModule_ProvideShopCartActivityPresenterFactory.create(
                builder.shopCartActivityModule));
  }

  @Override
  public ShopCartActivity inject(ShopCartActivity shopCartActivity) {
    return injectShopCartActivity(shopCartActivity);
  }

  @Override
  public ShopCartActivityPresenter shopCartPresenter() {
    // Creates the presenter on the first call; every later call on this component returns the same
    // one.
    return provideShopCartActivityPresenterProvider.get();
  }

  private ShopCartActivity injectShopCartActivity(ShopCartActivity shopCartActivity) {
    // Sets the activity's presenter from the shared provider and returns the activity.
    ShopCartActivity_MembersInjector.injectPresenter(
        shopCartActivity, provideShopCartActivityPresenterProvider.get());
    return shopCartActivity;
  }

  public static final class Builder {
    private ShopCartActivityModule shopCartActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, throwing IllegalStateException for the
     * first one that is missing.
     */
    public ShopCartActivityComponent build() {
      if (shopCartActivityModule == null) {
        throw new IllegalStateException(
            ShopCartActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCartActivityComponent(this);
    }

    /**
     * Null is refused right away by checkNotNull, and the builder itself is returned so calls can
     * be chained.
     */
    public Builder shopCartActivityModule(ShopCartActivityModule shopCartActivityModule) {
      this.shopCartActivityModule = Preconditions.checkNotNull(shopCartActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
