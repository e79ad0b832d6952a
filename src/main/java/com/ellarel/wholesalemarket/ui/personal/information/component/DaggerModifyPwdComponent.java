/*
 * Gives a ModifyPwdActivity its ModifyPwdPresenter using Dagger. Construction goes through the
 * nested Builder, whose build() requires a ModifyPwdModule and an AppComponent before creating the
 * component. The presenter comes from the module's factory wrapped in a DoubleCheck provider, so
 * it is made lazily on first request and then reused. Both inject and modifyPwdPresenter go
 * through that same provider.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyPwdActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyPwdModule_ProvideModifyPwdPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyPwdPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyPwdComponent implements ModifyPwdComponent {
  /**
   * Holds the memoized source of the presenter; per component there is one presenter, but separate
   * components built from fresh Builders each get their own.
   */
  private Provider<ModifyPwdPresenter> provideModifyPwdPresenterProvider;

  private DaggerModifyPwdComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module passed to the factory is the one last set on the Builder before build was called.
    this.provideModifyPwdPresenterProvider =
        DoubleCheck.provider(
            ModifyPwdModule_ProvideModifyPwdPresenterFactory.create(
                builder.modifyPwdModule));
  }

  @Override
  public ModifyPwdActivity inject(ModifyPwdActivity modifyPwdActivity) {
    // Returns the activity it was given after filling in its presenter, so injection and use can
    // happen in one expression.
    return injectModifyPwdActivity(modifyPwdActivity);
  }

  @Override
  public ModifyPwdPresenter modifyPwdPresenter() {
    return provideModifyPwdPresenterProvider.get();
  }

  private ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
    // A get() on the DoubleCheck provider returns the presenter already created if
    // modifyPwdPresenter was called first, so the activity and that caller share it.
    ModifyPwdActivity_MembersInjector.injectModifyPwdPresenter(instance, provideModifyPwdPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifyPwdModule modifyPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either required value was never supplied; no component is
     * created in that case.
     */
    public ModifyPwdComponent build() {
      if (modifyPwdModule == null) {
        throw new IllegalStateException(
            ModifyPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdComponent(this);
    }

    public Builder modifyPwdModule(ModifyPwdModule modifyPwdModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException, keeping this
      // field either unset or non-null.
      this.modifyPwdModule = Preconditions.checkNotNull(modifyPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
