/*
 * Connects StartUpActivity to a StartUpPresenter. The Builder requires a StartUpModule and an
 * AppComponent; setters reject null at once, and build throws IllegalStateException naming the
 * first missing one. The module's presenter factory is wrapped in DoubleCheck, so a component
 * creates its presenter once. inject and startUpPresenter both return that same object.
 */
package com.ellarel.wholesalemarket.ui.startUp.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity;
import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.startUp.module.StartUpModule;
import com.ellarel.wholesalemarket.ui.startUp.module.StartUpModule_ProvideStartUpPresenterFactory;
import com.ellarel.wholesalemarket.ui.startUp.presenter.StartUpPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartUpComponent implements StartUpComponent {
  /**
   * Caches the first presenter it creates, so later get calls return that one.
   */
  private Provider<StartUpPresenter> provideStartUpPresenterProvider;

  private DaggerStartUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Uses builder.startUpModule, which build has already checked is non-null.
    this.provideStartUpPresenterProvider =
        DoubleCheck.provider(StartUpModule_ProvideStartUpPresenterFactory.create(builder.startUpModule));
  }

  @Override
  public StartUpActivity inject(StartUpActivity startUpActivity) {
    return injectStartUpActivity(startUpActivity);
  }

  @Override
  public StartUpPresenter startUpPresenter() {
    return provideStartUpPresenterProvider.get();
  }

  private StartUpActivity injectStartUpActivity(StartUpActivity instance) {
    // Sets the activity's presenter field from the shared provider.
    StartUpActivity_MembersInjector.injectStartUpPresenter(
        instance, provideStartUpPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StartUpModule startUpModule;

    private AppComponent appComponent;

    private Builder() {}

    public StartUpComponent build() {
      // The module is checked before appComponent, so when both are absent the error names
      // StartUpModule.
      if (startUpModule == null) {
        throw new IllegalStateException(StartUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartUpComponent(this);
    }

    public Builder startUpModule(StartUpModule startUpModule) {
      // Null fails here rather than at build.
      this.startUpModule = Preconditions.checkNotNull(startUpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
