/*
 * Binds a ModifyNamePresenter to a ModifyNameActivity with Dagger. The flow is builder(), then
 * modifyNameModule and appComponent in either order, then build(), which refuses to proceed unless
 * both are set. The component keeps one cached provider built from the module. inject and
 * modifyNamePresenter draw from it, so repeated calls on the same component see one presenter
 * object.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyNameActivity;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyNameActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyNameModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyNameModule_ProvideModifyNamePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyNamePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyNameComponent implements ModifyNameComponent {
  /**
   * Shared by inject and the presenter accessor; wrapping the factory in DoubleCheck is what makes
   * them return the same instance rather than a new presenter per call.
   */
  private Provider<ModifyNamePresenter> provideModifyNamePresenterProvider;

  private DaggerModifyNameComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Runs during construction, so the provider exists before any inject or accessor call can
    // reach it.
    this.provideModifyNamePresenterProvider =
        DoubleCheck.provider(
            ModifyNameModule_ProvideModifyNamePresenterFactory.create(
                builder.modifyNameModule));
  }

  @Override
  public ModifyNameActivity inject(ModifyNameActivity modifyNameActivity) {
    // Delegates to the private helper, which does the actual field assignment and hands the
    // activity back.
    return injectModifyNameActivity(modifyNameActivity);
  }

  @Override
  public ModifyNamePresenter modifyNamePresenter() {
    return provideModifyNamePresenterProvider.get();
  }

  private ModifyNameActivity injectModifyNameActivity(ModifyNameActivity instance) {
    // The presenter is created on the first get() here or in modifyNamePresenter, whichever comes
    // first.
    ModifyNameActivity_MembersInjector.injectModifyNamePresenter(instance, provideModifyNamePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModifyNameModule modifyNameModule;

    private AppComponent appComponent;

    private Builder() {}

    public ModifyNameComponent build() {
      // The module check comes first, so when both values are missing the exception names
      // ModifyNameModule.
      if (modifyNameModule == null) {
        throw new IllegalStateException(
            ModifyNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyNameComponent(this);
    }

    public Builder modifyNameModule(ModifyNameModule modifyNameModule) {
      // Null is rejected at once with NullPointerException, so the only way to fail build's check
      // is never calling this setter.
      this.modifyNameModule = Preconditions.checkNotNull(modifyNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
