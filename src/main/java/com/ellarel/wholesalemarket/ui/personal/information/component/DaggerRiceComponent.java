/*
 * Provides a RicePresenter to a RiceActivity through Dagger. A Builder collects a RiceModule and
 * an AppComponent; build() insists on both and then constructs the component. That component holds
 * a single DoubleCheck provider over the module's presenter factory. inject and ricePresenter both
 * draw from it, so they share one lazily created presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.RiceActivity;
import com.ellarel.wholesalemarket.ui.personal.information.RiceActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.RiceModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.RiceModule_ProvideRicePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RicePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRiceComponent implements RiceComponent {
  /**
   * Lives for the life of the component; the presenter it caches is reused by every inject and
   * ricePresenter call on this instance.
   */
  private Provider<RicePresenter> provideRicePresenterProvider;

  private DaggerRiceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Creating the provider here does not create the presenter; DoubleCheck waits for the first
    // get().
    this.provideRicePresenterProvider =
        DoubleCheck.provider(RiceModule_ProvideRicePresenterFactory.create(builder.riceModule));
  }

  @Override
  public RiceActivity inject(RiceActivity riceActivity) {
    // Returns its argument after the presenter has been stored on it.
    return injectRiceActivity(riceActivity);
  }

  @Override
  public RicePresenter ricePresenter() {
    return provideRicePresenterProvider.get();
  }

  private RiceActivity injectRiceActivity(RiceActivity instance) {
    // The same presenter returned by ricePresenter is passed in here, keeping activity and direct
    // callers in sync.
    RiceActivity_MembersInjector.injectRicePresenter(instance, provideRicePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RiceModule riceModule;

    private AppComponent appComponent;

    private Builder() {}

    public RiceComponent build() {
      // Missing either dependency aborts with IllegalStateException before construction, so a
      // half-configured component is never returned.
      if (riceModule == null) {
        throw new IllegalStateException(RiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRiceComponent(this);
    }

    public Builder riceModule(RiceModule riceModule) {
      // checkNotNull fails fast with NullPointerException; a repeated call simply replaces the
      // stored module.
      this.riceModule = Preconditions.checkNotNull(riceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
