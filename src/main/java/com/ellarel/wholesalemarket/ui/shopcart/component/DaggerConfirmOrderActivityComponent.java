/*
 * Implements ConfirmOrderActivityComponent by wiring a single presenter provider. The Builder
 * collects the module and the AppComponent, and build() checks that both are set before the
 * constructor runs initialize. The provider is wrapped in DoubleCheck, so the first get() creates
 * the presenter through the module factory and later calls on the same component return that
 * object. Both inject() and confirmOrderActivityPresenter() read from this provider, so the
 * activity and any direct caller share one presenter per component.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.shopcart.module.ConfirmOrderActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.module.ConfirmOrderActivityModule_ProvideConfirmOrderActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ConfirmOrderActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerConfirmOrderActivityComponent implements ConfirmOrderActivityComponent {
  /**
   * Memoizing provider, assigned once in initialize and read by both public methods.
   */
  private Provider<ConfirmOrderActivityPresenter> provideConfirmOrderActivityPresenterProvider;

  private DaggerConfirmOrderActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs only from the constructor after build() has rejected a missing module, so the factory
   * always receives a non-null module.
   */
  private void initialize(final Builder builder) {
    this.provideConfirmOrderActivityPresenterProvider =
        DoubleCheck.provider(
            ConfirmOrderActivityModule_ProvideConfirmOrderActivityPresenterFactory.create(
                builder.confirmOrderActivityModule));
  }

  @Override
  public ConfirmOrderActivity inject(ConfirmOrderActivity confirmOrderActivity) {
    return injectConfirmOrderActivity(confirmOrderActivity);
  }

  @Override
  public ConfirmOrderActivityPresenter confirmOrderActivityPresenter() {
    return provideConfirmOrderActivityPresenterProvider.get();
  }

  private ConfirmOrderActivity injectConfirmOrderActivity(
      ConfirmOrderActivity confirmOrderActivity) {
    // Gets the cached presenter and assigns it to the activity, so calling inject twice on one
    // component gives the same presenter both times.
    ConfirmOrderActivity_MembersInjector.injectPresenter(
        confirmOrderActivity, provideConfirmOrderActivityPresenterProvider.get());
    return confirmOrderActivity;
  }

  public static final class Builder {
    private ConfirmOrderActivityModule confirmOrderActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the class that was never set, instead of failing later
     * during injection.
     */
    public ConfirmOrderActivityComponent build() {
      if (confirmOrderActivityModule == null) {
        throw new IllegalStateException(
            ConfirmOrderActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderActivityComponent(this);
    }

    public Builder confirmOrderActivityModule(
        ConfirmOrderActivityModule confirmOrderActivityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails
      // here rather than at build().
      this.confirmOrderActivityModule = Preconditions.checkNotNull(confirmOrderActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
