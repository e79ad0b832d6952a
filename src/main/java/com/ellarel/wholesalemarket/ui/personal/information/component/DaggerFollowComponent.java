/*
 * Implements FollowComponent. Callers obtain a Builder, supply a FollowModule and an AppComponent,
 * and call build(), which throws if either was omitted. The component keeps one DoubleCheck
 * provider over the module's presenter factory; inject and followPresenter both draw from it, so
 * they share a single FollowPresenter, created on first request and kept for the component's life.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.FollowModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.FollowModule_ProvideFollowPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.FollowPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFollowComponent implements FollowComponent {
  /**
   * First get() creates the presenter; every later get() on this component returns that same one.
   */
  private Provider<FollowPresenter> provideFollowPresenterProvider;

  private DaggerFollowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Built once per component from the builder's module; DoubleCheck adds the caching.
    this.provideFollowPresenterProvider =
        DoubleCheck.provider(FollowModule_ProvideFollowPresenterFactory.create(builder.followModule));
  }

  @Override
  public FollowActivity inject(FollowActivity followActivity) {
    return injectFollowActivity(followActivity);
  }

  @Override
  public FollowPresenter followPresenter() {
    return provideFollowPresenterProvider.get();
  }

  private FollowActivity injectFollowActivity(FollowActivity instance) {
    // Fetches the presenter from the shared provider and writes it into the activity.
    FollowActivity_MembersInjector.injectFollowPresenter(instance, provideFollowPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FollowModule followModule;

    private AppComponent appComponent;

    private Builder() {}

    public FollowComponent build() {
      // Each required input is checked separately, and the exception names the missing class.
      if (followModule == null) {
        throw new IllegalStateException(FollowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowComponent(this);
    }

    public Builder followModule(FollowModule followModule) {
      // Null is rejected at once, so build() only sees fields that are set or never assigned.
      this.followModule = Preconditions.checkNotNull(followModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
