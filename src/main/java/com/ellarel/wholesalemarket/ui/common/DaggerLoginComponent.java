/*
 * Dagger component that caches one LoginPresenter through DoubleCheck. It gives that presenter to
 * LoginPopupWindow through inject and to callers of loginPresenter. Its builder requires a
 * LoginModule and an AppComponent, each checked for null when set and checked again for presence
 * at build.
 */
package com.ellarel.wholesalemarket.ui.common;

import com.ellarel.wholesalemarket.ui.base.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginPresenterFactory.create(builder.loginModule));
  }

  @Override
  public LoginPopupWindow inject(LoginPopupWindow activity) {
    return injectLoginPopupWindow(activity);
  }

  @Override
  public LoginPresenter loginPresenter() {
    return provideLoginPresenterProvider.get();
  }

  /**
   * Sets the popup's presenter through the generated injector and returns the same popup object,
   * which is shared with loginPresenter.
   */
  private LoginPopupWindow injectLoginPopupWindow(LoginPopupWindow instance) {
    LoginPopupWindow_MembersInjector.injectLoginPresenter(
        instance, provideLoginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing type, checking the module before the
     * AppComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
