/*
 * Wires a SpecialistPresenter into a SpecialistActivity through Dagger. Callers chain builder(),
 * specialistModule, appComponent and build(); build() throws unless both values were supplied. The
 * constructor wraps the module's presenter factory in a DoubleCheck provider once. inject and
 * specialistPresenter both pull from that provider, so they hand out the same presenter, created
 * on first demand.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SpecialistActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.SpecialistModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.SpecialistModule_ProvideSpecialistPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SpecialistPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialistComponent implements SpecialistComponent {
  /**
   * Every presenter request on this component goes through here, and DoubleCheck memoizes the
   * first result, so all callers share one instance.
   */
  private Provider<SpecialistPresenter> provideSpecialistPresenterProvider;

  private DaggerSpecialistComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module captured here is the last one set on the Builder before build().
    this.provideSpecialistPresenterProvider =
        DoubleCheck.provider(
            SpecialistModule_ProvideSpecialistPresenterFactory.create(builder.specialistModule));
  }

  @Override
  public SpecialistActivity inject(SpecialistActivity specialistActivity) {
    // Returns its argument once the presenter has been injected.
    return injectSpecialistActivity(specialistActivity);
  }

  @Override
  public SpecialistPresenter specialistPresenter() {
    return provideSpecialistPresenterProvider.get();
  }

  private SpecialistActivity injectSpecialistActivity(SpecialistActivity instance) {
    // Passes the shared presenter to the activity's members injector; a second activity injected
    // by this component would receive the same presenter.
    SpecialistActivity_MembersInjector.injectSpecialistPresenter(instance, provideSpecialistPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpecialistModule specialistModule;

    private AppComponent appComponent;

    private Builder() {}

    public SpecialistComponent build() {
      // Stops construction with IllegalStateException naming SpecialistModule if the setter was
      // never called; the AppComponent check follows the same pattern.
      if (specialistModule == null) {
        throw new IllegalStateException(
            SpecialistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialistComponent(this);
    }

    public Builder specialistModule(SpecialistModule specialistModule) {
      // A null argument throws NullPointerException immediately; calling the setter again replaces
      // the earlier module.
      this.specialistModule = Preconditions.checkNotNull(specialistModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
