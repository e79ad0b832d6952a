/*
 * Implements ScreenActivityComponent by turning a ScreenActivityModule into one cached
 * ScreenActivityPresenter. inject sets that presenter on a ScreenActivity, and
 * screenActivityPresenter() returns the same object. Callers must pass both the module and an
 * AppComponent to the Builder before build, or it throws IllegalStateException. The presenter is
 * created on first request and then kept for the lifetime of the component.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.ScreenActivity;
import com.ellarel.wholesalemarket.ui.classification.product.ScreenActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.classification.product.module.ScreenActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.module.ScreenActivityModule_ProvideScreenActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ScreenActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerScreenActivityComponent implements ScreenActivityComponent {
  /**
   * Wrapped by DoubleCheck, so the module's provider method runs at most once per component.
   */
  private Provider<ScreenActivityPresenter> provideScreenActivityPresenterProvider;

  private DaggerScreenActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor, after build has already checked that the module is set.
   */
  private void initialize(final Builder builder) {
    this.provideScreenActivityPresenterProvider =
        DoubleCheck.provider(
            ScreenActivityModule_ProvideScreenActivityPresenterFactory.create(
                builder.screenActivityModule));
  }

  /**
   * Assigns the cached presenter to the activity and returns the same activity.
   */
  @Override
  public ScreenActivity inject(ScreenActivity activity) {
    return injectScreenActivity(activity);
  }

  @Override
  public ScreenActivityPresenter screenActivityPresenter() {
    // Returns the presenter shared with any activity injected by this component.
    return provideScreenActivityPresenterProvider.get();
  }

  private ScreenActivity injectScreenActivity(ScreenActivity instance) {
    ScreenActivity_MembersInjector.injectPresenter(
        instance, provideScreenActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScreenActivityModule screenActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, module first, then AppComponent; the message is the missing
     * type's canonical name plus "must be set".
     */
    public ScreenActivityComponent build() {
      if (screenActivityModule == null) {
        throw new IllegalStateException(
            ScreenActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenActivityComponent(this);
    }

    /**
     * checkNotNull throws on null, so a missing module is caught when it is passed in rather than
     * at build.
     */
    public Builder screenActivityModule(ScreenActivityModule screenActivityModule) {
      this.screenActivityModule = Preconditions.checkNotNull(screenActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
