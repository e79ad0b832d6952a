/*
 * Connects GuideActivity to a GuidePresenter. The Builder must receive a GuideModule and an
 * AppComponent before build; each setter rejects null at once, and build throws
 * IllegalStateException if either is missing. initialize wraps the module's presenter factory in
 * DoubleCheck, so one presenter instance is created per component. That same instance is shared by
 * inject and guidePresenter.
 */
package com.ellarel.wholesalemarket.ui.startUp.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.GuideActivity;
import com.ellarel.wholesalemarket.ui.startUp.GuideActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.startUp.module.GuideModule;
import com.ellarel.wholesalemarket.ui.startUp.module.GuideModule_ProvideGuidePresenterFactory;
import com.ellarel.wholesalemarket.ui.startUp.presenter.GuidePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
  /**
   * DoubleCheck creates the presenter on the first get and returns that same object on every later
   * call.
   */
  private Provider<GuidePresenter> provideGuidePresenterProvider;

  private DaggerGuideComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.guideModule, which build has already checked is non-null.
    this.provideGuidePresenterProvider =
        DoubleCheck.provider(GuideModule_ProvideGuidePresenterFactory.create(builder.guideModule));
  }

  @Override
  public GuideActivity inject(GuideActivity guideActivity) {
    return injectGuideActivity(guideActivity);
  }

  @Override
  public GuidePresenter guidePresenter() {
    return provideGuidePresenterProvider.get();
  }

  private GuideActivity injectGuideActivity(GuideActivity instance) {
    // Sets the activity's presenter field from the cached provider, so the activity holds the same
    // object that guidePresenter returns.
    GuideActivity_MembersInjector.injectGuidePresenter(
        instance, provideGuidePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GuideModule guideModule;

    private AppComponent appComponent;

    private Builder() {}

    public GuideComponent build() {
      // The module is checked before appComponent, so when both are missing the error names
      // GuideModule.
      if (guideModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    public Builder guideModule(GuideModule guideModule) {
      // checkNotNull throws on a null argument here, so a bad value fails at the setter rather
      // than at build.
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
