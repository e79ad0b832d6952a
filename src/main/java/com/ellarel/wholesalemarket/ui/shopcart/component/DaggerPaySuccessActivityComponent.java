/*
 * Implements PaySuccessActivityComponent for the payment-success screen. Callers must pass both
 * the module and the AppComponent to the Builder before build(), which throws if either is absent.
 * The constructor then stores a DoubleCheck provider around the module's presenter factory, so the
 * presenter is built on first use and reused afterwards. inject() puts that presenter into the
 * activity, and paySuccessActivityPresenter() returns the same instance.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity;
import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.shopcart.module.PaySuccessActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.module.PaySuccessActivityModule_ProvideOrderPaySuccessActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.PaySuccessActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPaySuccessActivityComponent implements PaySuccessActivityComponent {
  /**
   * Holds the memoized presenter provider; it is set once and then only read.
   */
  private Provider<PaySuccessActivityPresenter> provideOrderPaySuccessActivityPresenterProvider;

  private DaggerPaySuccessActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory wraps the checked module, and DoubleCheck defers presenter creation until the
   * first get().
   */
  private void initialize(final Builder builder) {
    this.provideOrderPaySuccessActivityPresenterProvider =
        DoubleCheck.provider(
            PaySuccessActivityModule_ProvideOrderPaySuccessActivityPresenterFactory.create(
                builder.paySuccessActivityModule));
  }

  @Override
  public PaySuccessActivity inject(PaySuccessActivity paySuccessActivity) {
    return injectPaySuccessActivity(paySuccessActivity);
  }

  @Override
  public PaySuccessActivityPresenter paySuccessActivityPresenter() {
    // Same instance that inject gives the activity, because the provider caches its first result.
    return provideOrderPaySuccessActivityPresenterProvider.get();
  }

  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity paySuccessActivity) {
    // Assigns the cached presenter to the activity before returning it.
    PaySuccessActivity_MembersInjector.injectPresenter(
        paySuccessActivity, provideOrderPaySuccessActivityPresenterProvider.get());
    return paySuccessActivity;
  }

  public static final class Builder {
    private PaySuccessActivityModule paySuccessActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates both fields so a half-built component cannot exist; a missing value throws
     * IllegalStateException with the class name.
     */
    public PaySuccessActivityComponent build() {
      if (paySuccessActivityModule == null) {
        throw new IllegalStateException(
            PaySuccessActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaySuccessActivityComponent(this);
    }

    /**
     * Throws NullPointerException immediately for a null module, so build() only ever sees null
     * when this setter was never called.
     */
    public Builder paySuccessActivityModule(PaySuccessActivityModule paySuccessActivityModule) {
      this.paySuccessActivityModule = Preconditions.checkNotNull(paySuccessActivityModule);
      return this;
    }

    /**
     * Same null rule as the module setter, enforced with checkNotNull.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
