/*
 * Injects a SetPwdPresenter into a SetPwdActivity with Dagger. Creation runs through builder(),
 * setPwdModule, appComponent and build(), and build() fails unless both values were given. The
 * component then keeps one DoubleCheck provider over the module's factory. That provider feeds
 * both inject and setPwdPresenter, so one component produces one presenter, created lazily.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SetPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SetPwdActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetPwdModule_ProvideSetPwdPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPwdPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetPwdCompenent implements SetPwdCompenent {
  /**
   * Initialized during construction and never reassigned; the DoubleCheck wrapper makes its get()
   * return the same presenter every time on this component.
   */
  private Provider<SetPwdPresenter> provideSetPwdPresenterProvider;

  private DaggerSetPwdCompenent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck delays the factory call until the first get(), so build() itself does not create
    // a presenter.
    this.provideSetPwdPresenterProvider =
        DoubleCheck.provider(SetPwdModule_ProvideSetPwdPresenterFactory.create(builder.setPwdModule));
  }

  @Override
  public SetPwdActivity inject(SetPwdActivity setPwdActivity) {
    // Routes through the private helper so the presenter assignment lives in one place; the
    // argument is returned unchanged apart from that field.
    return injectSetPwdActivity(setPwdActivity);
  }

  @Override
  public SetPwdPresenter setPwdPresenter() {
    return provideSetPwdPresenterProvider.get();
  }

  private SetPwdActivity injectSetPwdActivity(SetPwdActivity instance) {
    // Gets the presenter from the cached provider and gives it to the members injector for this
    // activity; a direct setPwdPresenter() call elsewhere returns the same object.
    SetPwdActivity_MembersInjector.injectSetPwdPresenter(instance, provideSetPwdPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SetPwdModule setPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public SetPwdCompenent build() {
      // With nothing set, this first check fires and reports SetPwdModule; the AppComponent check
      // is reached only once a module exists.
      if (setPwdModule == null) {
        throw new IllegalStateException(SetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPwdCompenent(this);
    }

    public Builder setPwdModule(SetPwdModule setPwdModule) {
      // checkNotNull throws NullPointerException on null, so this field holds either a real module
      // or stays unset.
      this.setPwdModule = Preconditions.checkNotNull(setPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
