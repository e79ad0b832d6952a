/*
 * Implements ProductsActivityComponent by turning a ProductsActivityModule into one cached
 * ProductsActivityPresenter. Each call to inject sets that presenter on a ProductsActivity, and
 * productsActivityPresenter() returns the very same object. The Builder must receive both the
 * module and an AppComponent before build, or build throws IllegalStateException naming the
 * missing type. Because the presenter is cached per component, two activities injected from one
 * component share a presenter, while separate components each build their own.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.classification.product.module.ProductsActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.module.ProductsActivityModule_ProvideProductsActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ProductsActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductsActivityComponent implements ProductsActivityComponent {
  /**
   * DoubleCheck makes the first get() invoke the module's provider method and every later get()
   * return the stored result.
   */
  private Provider<ProductsActivityPresenter> provideProductsActivityPresenterProvider;

  private DaggerProductsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs only from the constructor, and build has already guaranteed that the module field is not
   * null.
   */
  private void initialize(final Builder builder) {
    this.provideProductsActivityPresenterProvider =
        DoubleCheck.provider(
            ProductsActivityModule_ProvideProductsActivityPresenterFactory.create(
                builder.productsActivityModule));
  }

  /**
   * Returns the argument itself after its presenter field is set.
   */
  @Override
  public ProductsActivity inject(ProductsActivity productsActivity) {
    return injectProductsActivity(productsActivity);
  }

  @Override
  public ProductsActivityPresenter productsActivityPresenter() {
    // Same instance that injection hands to the activity.
    return provideProductsActivityPresenterProvider.get();
  }

  private ProductsActivity injectProductsActivity(ProductsActivity instance) {
    ProductsActivity_MembersInjector.injectPresenter(
        instance, provideProductsActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductsActivityModule productsActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module.
     */
    public ProductsActivityComponent build() {
      if (productsActivityModule == null) {
        throw new IllegalStateException(
            ProductsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductsActivityComponent(this);
    }

    /**
     * A null argument fails immediately in Preconditions.checkNotNull, and the builder is returned
     * so that setters can be chained.
     */
    public Builder productsActivityModule(ProductsActivityModule productsActivityModule) {
      this.productsActivityModule = Preconditions.checkNotNull(productsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
