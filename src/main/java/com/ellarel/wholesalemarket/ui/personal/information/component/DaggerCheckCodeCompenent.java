/*
 * Implements CheckCodeCompenent for the verification code screen. The Builder gathers a
 * CheckCodeModule and an AppComponent; build() throws IllegalStateException if either is absent,
 * then the private constructor builds a DoubleCheck provider over the module's presenter factory.
 * That single provider feeds both the activity injection and the checkCodePresenter accessor, so
 * within one component the presenter is created at most once and every request returns the same
 * object.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.CheckCodeActivity;
import com.ellarel.wholesalemarket.ui.personal.information.CheckCodeActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.CheckCodeModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.CheckCodeModule_ProcideCheckCodePresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CheckCodePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCheckCodeCompenent implements CheckCodeCompenent {
  /**
   * Cached provider for the presenter; get() creates it once per component and returns the same
   * object afterwards.
   */
  private Provider<CheckCodePresenter> procideCheckCodePresenterProvider;

  private DaggerCheckCodeCompenent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapping in DoubleCheck means a second inject call on this component reuses the presenter
    // instead of building another.
    this.procideCheckCodePresenterProvider =
        DoubleCheck.provider(CheckCodeModule_ProcideCheckCodePresenterFactory.create(builder.checkCodeModule));
  }

  @Override
  public CheckCodeActivity inject(CheckCodeActivity checkCodeActivity) {
    return injectCheckCodeActivity(checkCodeActivity);
  }

  @Override
  public CheckCodePresenter checkCodePresenter() {
    return procideCheckCodePresenterProvider.get();
  }

  private CheckCodeActivity injectCheckCodeActivity(CheckCodeActivity instance) {
    // Gets the presenter, building it on the first call, and stores it into the activity before
    // returning the activity.
    CheckCodeActivity_MembersInjector.injectCheckCodePresenter(instance, procideCheckCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CheckCodeModule checkCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public CheckCodeCompenent build() {
      // Both setters must have been called; build() refuses to create a component with a missing
      // module or parent.
      if (checkCodeModule == null) {
        throw new IllegalStateException(CheckCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckCodeCompenent(this);
    }

    public Builder checkCodeModule(CheckCodeModule checkCodeModule) {
      // Null is rejected here by checkNotNull, before build() runs.
      this.checkCodeModule = Preconditions.checkNotNull(checkCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
