/*
 * Connects IdentityActivity to an IdentityPresenter. The Builder needs an IdentityModule and an
 * AppComponent; null setter arguments are rejected at once, and build throws IllegalStateException
 * if either was never set. The module's factory is wrapped in DoubleCheck, so each component makes
 * one presenter. inject and identityPresenter both hand out that single instance.
 */
package com.ellarel.wholesalemarket.ui.startUp.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.IdentityActivity;
import com.ellarel.wholesalemarket.ui.startUp.IdentityActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.startUp.module.IdentityModule;
import com.ellarel.wholesalemarket.ui.startUp.module.IdentityModule_ProvideGuidePresenterFactory;
import com.ellarel.wholesalemarket.ui.startUp.presenter.IdentityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIdentityComponent implements IdentityComponent {
  /**
   * The field is named for the guide presenter, but it holds the IdentityPresenter provider and
   * caches the first instance it creates.
   */
  private Provider<IdentityPresenter> provideGuidePresenterProvider;

  private DaggerIdentityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideGuidePresenterProvider =
        DoubleCheck.provider(IdentityModule_ProvideGuidePresenterFactory.create(builder.identityModule));
  }

  @Override
  public IdentityActivity inject(IdentityActivity identityActivity) {
    return injectIdentityActivity(identityActivity);
  }

  @Override
  public IdentityPresenter identityPresenter() {
    return provideGuidePresenterProvider.get();
  }

  private IdentityActivity injectIdentityActivity(IdentityActivity instance) {
    // Fills the activity's presenter field with the same cached object that identityPresenter
    // returns.
    IdentityActivity_MembersInjector.injectIdentityPresenter(
        instance, provideGuidePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IdentityModule identityModule;

    private AppComponent appComponent;

    private Builder() {}

    public IdentityComponent build() {
      // The module is checked first, so when both are missing the error names IdentityModule.
      if (identityModule == null) {
        throw new IllegalStateException(IdentityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentityComponent(this);
    }

    public Builder identityModule(IdentityModule identityModule) {
      // A null argument fails here instead of at build.
      this.identityModule = Preconditions.checkNotNull(identityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
