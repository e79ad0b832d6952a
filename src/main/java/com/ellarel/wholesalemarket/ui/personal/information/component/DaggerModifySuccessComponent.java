/*
 * Injects a ModifySuccessPresenter into a ModifySuccessActivity through Dagger. Callers take
 * builder(), supply a ModifySuccessModule and an AppComponent, and call build(); missing either
 * one stops construction with an IllegalStateException. The constructor builds one DoubleCheck
 * provider over the module's factory. The activity injection and the modifySuccessPresenter
 * accessor both read it, so the presenter is created at most once per component.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifySuccessActivity;
import com.ellarel.wholesalemarket.ui.personal.information.ModifySuccessActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifySuccessModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifySuccessModule_ProvideModifySuccessPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifySuccessPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifySuccessComponent implements ModifySuccessComponent {
  /**
   * Every presenter this component hands out comes through this field; keeping it the sole path is
   * what guarantees a single shared instance.
   */
  private Provider<ModifySuccessPresenter> provideModifySuccessPresenterProvider;

  private DaggerModifySuccessComponent(Builder builder) {

    // initialize must finish before the object is returned from build, since every public method
    // dereferences the provider field it sets.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck defers the factory call until the first get(), so building the component does
    // not yet create a presenter.
    this.provideModifySuccessPresenterProvider =
        DoubleCheck.provider(
            ModifySuccessModule_ProvideModifySuccessPresenterFactory.create(
                builder.modifySuccessModule));
  }

  @Override
  public ModifySuccessActivity inject(ModifySuccessActivity modifySuccessActivity) {
    // Callers get back the argument itself, now holding the presenter.
    return injectModifySuccessActivity(modifySuccessActivity);
  }

  @Override
  public ModifySuccessPresenter modifySuccessPresenter() {
    return provideModifySuccessPresenterProvider.get();
  }

  private ModifySuccessActivity injectModifySuccessActivity(ModifySuccessActivity instance) {
    // Fetches the presenter from the cached provider and stores it on the activity via its members
    // injector; injecting a second activity with this component gives it the same presenter.
    ModifySuccessActivity_MembersInjector.injectModifySuccessPresenter(instance, provideModifySuccessPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifySuccessModule modifySuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    public ModifySuccessComponent build() {
      // For example, calling build() after only appComponent(...) fails here with
      // ModifySuccessModule's canonical name in the message.
      if (modifySuccessModule == null) {
        throw new IllegalStateException(
            ModifySuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifySuccessComponent(this);
    }

    public Builder modifySuccessModule(ModifySuccessModule modifySuccessModule) {
      // A null module throws NullPointerException immediately, so the unset state can only come
      // from skipping this call.
      this.modifySuccessModule = Preconditions.checkNotNull(modifySuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
