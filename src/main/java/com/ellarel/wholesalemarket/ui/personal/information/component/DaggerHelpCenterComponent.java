/*
 * Wires HelpCenterActivity to its presenter. The builder demands a HelpCenterModule and the app
 * component before build succeeds; initialize then wraps the module's factory in DoubleCheck, so
 * the presenter given to inject and the one returned by helpCenterPresenter() are the same object
 * for one built component.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.HelpCenterActivity;
import com.ellarel.wholesalemarket.ui.personal.information.HelpCenterActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.HelpCenterModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.HelpCenterModule_ProvideHelpCenterPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.HelpCenterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  /**
   * DoubleCheck-wrapped, so the module's provide method runs once per component however often get
   * is called.
   */
  private Provider<HelpCenterPresenter> provideHelpCenterPresenterProvider;

  private DaggerHelpCenterComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Relies on build having rejected a missing helpCenterModule, since the factory keeps whatever
    // it is given.
    this.provideHelpCenterPresenterProvider =
        DoubleCheck.provider(HelpCenterModule_ProvideHelpCenterPresenterFactory.create(builder.helpCenterModule));
  }

  @Override
  public HelpCenterActivity inject(HelpCenterActivity helpCenterActivity) {
    return injectHelpCenterActivity(helpCenterActivity);
  }

  @Override
  public HelpCenterPresenter helpCenterPresenter() {
    // Shares the cached instance, so calling this before or after inject gives the same presenter.
    return provideHelpCenterPresenterProvider.get();
  }

  private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
    // The members injector writes the presenter into the activity's field; the activity is
    // returned unchanged otherwise.
    HelpCenterActivity_MembersInjector.injectHelpCenterPresenter(instance, provideHelpCenterPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HelpCenterModule helpCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException unless both setters were called; the module is checked
     * first, so its message wins when both are missing.
     */
    public HelpCenterComponent build() {
      if (helpCenterModule == null) {
        throw new IllegalStateException(HelpCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpCenterComponent(this);
    }

    public Builder helpCenterModule(HelpCenterModule helpCenterModule) {
      // Null is refused here through checkNotNull, throwing NullPointerException.
      this.helpCenterModule = Preconditions.checkNotNull(helpCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
