/*
 * Implements ForgetPwdComponent for the forgotten password screen. builder() hands out a Builder
 * that must be given a ForgetPwdModule and an AppComponent; build() throws IllegalStateException
 * for any that is missing. initialize wraps the module's presenter factory in DoubleCheck, so the
 * ForgetPwdPresenter is created on the first request and the same instance is injected into
 * ForgetPwdActivity and returned by forgetPwdPresenter().
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ForgetPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.ForgetPwdActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.ForgetPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.ForgetPwdModule_ProvideForgetPwdPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ForgetPwdPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  /**
   * Caching provider: creation happens on the first get() only, later calls reuse the result.
   */
  private Provider<ForgetPwdPresenter> provideForgetPwdPresenterProvider;

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Called only from the constructor, after build() has confirmed the module is set, so the
    // factory never receives a null module.
    this.provideForgetPwdPresenterProvider =
        DoubleCheck.provider(ForgetPwdModule_ProvideForgetPwdPresenterFactory.create(builder.forgetPwdModule));
  }

  @Override
  public ForgetPwdActivity inject(ForgetPwdActivity forgetPwdActivity) {
    return injectForgetPwdActivity(forgetPwdActivity);
  }

  @Override
  public ForgetPwdPresenter forgetPwdPresenter() {
    return provideForgetPwdPresenterProvider.get();
  }

  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    // Obtains the shared presenter and places it in the activity's injected field.
    ForgetPwdActivity_MembersInjector.injectForgetPwdPresenter(instance, provideForgetPwdPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPwdComponent build() {
      // The module is checked before the parent component, so if both are absent the module is
      // named in the exception.
      if (forgetPwdModule == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      // Throws on null instead of storing it, which leaves the null checks in build() for setters
      // that were skipped.
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
