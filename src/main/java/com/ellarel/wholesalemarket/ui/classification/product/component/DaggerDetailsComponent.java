/*
 * Implements DetailsComponent by turning a DetailsModule into one cached
 * DetailsAcitivityPresenter. That single presenter is both set on DetailsActivity through inject
 * and returned by presenter(). A Builder must be given a DetailsModule and an AppComponent before
 * build, otherwise build throws IllegalStateException.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.classification.product.module.DetailsModule;
import com.ellarel.wholesalemarket.ui.classification.product.module.DetailsModule_ProvideDiscountPresenterFactory;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.DetailsAcitivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDetailsComponent implements DetailsComponent {
  /**
   * DoubleCheck caches the result: the first get() calls the module's provider method and later
   * calls return that same presenter.
   */
  private Provider<DetailsAcitivityPresenter> provideDiscountPresenterProvider;

  private DaggerDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, after build has already confirmed that the module is set.
   */
  private void initialize(final Builder builder) {
    this.provideDiscountPresenterProvider =
        DoubleCheck.provider(
            DetailsModule_ProvideDiscountPresenterFactory.create(builder.detailsModule));
  }

  /**
   * Sets the activity's presenter field and returns the same activity object, so the call can be
   * chained.
   */
  @Override
  public DetailsActivity inject(DetailsActivity activity) {
    return injectDetailsActivity(activity);
  }

  @Override
  public DetailsAcitivityPresenter presenter() {
    // Returns the same presenter instance that inject assigns, for the lifetime of this component.
    return provideDiscountPresenterProvider.get();
  }

  private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
    DetailsActivity_MembersInjector.injectPresenter(
        instance, provideDiscountPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DetailsModule detailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; if, for example, detailsModule was never
     * called, the message is the module's canonical name followed by "must be set".
     */
    public DetailsComponent build() {
      if (detailsModule == null) {
        throw new IllegalStateException(DetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at once, so a null module fails here rather than
     * later at build.
     */
    public Builder detailsModule(DetailsModule detailsModule) {
      this.detailsModule = Preconditions.checkNotNull(detailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
