/*
 * Assembles the HomeCategoryActivity graph: the Builder collects a HomeCategoryActivityModule and
 * an AppComponent, build() stops if either is unset, and the constructor wraps the module's
 * presenter factory in DoubleCheck. Because of that wrapper the presenter is created on first
 * request and the same instance is then returned by presenter() and set into every activity
 * injected through this component.
 */
package com.ellarel.wholesalemarket.ui.home.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.home.module.HomeCategoryActivityModule;
import com.ellarel.wholesalemarket.ui.home.module.HomeCategoryActivityModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeCategoryActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeCategoryActivityComponent implements HomeCategoryActivityComponent {
  private Provider<HomeCategoryActivityPresenter> providePresenterProvider;

  private DaggerHomeCategoryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeCategoryActivityModule_ProvidePresenterFactory.create(
                builder.homeCategoryActivityModule));
  }

  @Override
  public HomeCategoryActivity inject(HomeCategoryActivity activity) {
    return injectHomeCategoryActivity(activity);
  }

  @Override
  public HomeCategoryActivityPresenter presenter() {
    return providePresenterProvider.get();
  }

  private HomeCategoryActivity injectHomeCategoryActivity(HomeCategoryActivity instance) {
    // The activity's presenter is the cached one, so the activity and callers of presenter() share
    // a single object; the same instance is returned to the caller.
    HomeCategoryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeCategoryActivityModule homeCategoryActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeCategoryActivityComponent build() {
      // Both checks run at build time, so a missing dependency fails here with an
      // IllegalStateException naming the class, instead of surfacing later during injection.
      if (homeCategoryActivityModule == null) {
        throw new IllegalStateException(
            HomeCategoryActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeCategoryActivityComponent(this);
    }

    public Builder homeCategoryActivityModule(
        HomeCategoryActivityModule homeCategoryActivityModule) {
      // checkNotNull makes a null argument fail with a NullPointerException at this setter rather
      // than in build().
      this.homeCategoryActivityModule = Preconditions.checkNotNull(homeCategoryActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
