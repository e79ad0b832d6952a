/*
 * Connects a RegisterActivity to a RegisterPresenter through Dagger. Setup order is builder(),
 * then registerModule and appComponent, then build(), which checks both. The built component wraps
 * the module's factory in a DoubleCheck provider once, and every later request, whether from
 * inject or registerPresenter, reads from it. So one component yields one presenter, created on
 * first use.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.RegisterActivity;
import com.ellarel.wholesalemarket.ui.personal.information.RegisterActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.RegisterModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.RegisterModule_ProvideRegisterPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RegisterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Read by inject and registerPresenter; the DoubleCheck wrapper caches the first presenter so
   * both return the same object.
   */
  private Provider<RegisterPresenter> provideRegisterPresenterProvider;

  private DaggerRegisterComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Binds the provider to the module already validated by build.
    this.provideRegisterPresenterProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterPresenterFactory.create(builder.registerModule));
  }

  @Override
  public RegisterActivity inject(RegisterActivity registerActivity) {
    // Fills the activity's presenter field through the helper and returns the same activity.
    return injectRegisterActivity(registerActivity);
  }

  @Override
  public RegisterPresenter registerPresenter() {
    // Calling this before or after inject makes no difference to which presenter comes back; the
    // cached instance is returned either way.
    return provideRegisterPresenterProvider.get();
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Hands the cached presenter to the activity's members injector, which sets it on the
    // activity.
    RegisterActivity_MembersInjector.injectRegisterPresenter(instance, provideRegisterPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterComponent build() {
      // Validation happens in a fixed order, module first, then AppComponent; the first missing
      // value determines the exception message.
      if (registerModule == null) {
        throw new IllegalStateException(
            RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Rejects null immediately with NullPointerException, so build sees either a real module or
      // nothing.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
