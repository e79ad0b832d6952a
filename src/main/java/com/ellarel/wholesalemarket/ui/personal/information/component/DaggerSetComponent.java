/*
 * Supplies a SetPresenter to a SetActivity via Dagger. The nested Builder must receive a SetModule
 * and an AppComponent before build() will create the component. On construction the module's
 * factory is wrapped once in a DoubleCheck provider, so the presenter is made on first demand and
 * reused afterward. inject and setPresenter both read that single provider.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SetActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SetActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetModule_ProvideSetPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetComponent implements SetComponent {
  /**
   * The one source of SetPresenter for this component; every public method reads it, and its
   * DoubleCheck wrapper keeps the presenter single per component.
   */
  private Provider<SetPresenter> provideSetPresenterProvider;

  private DaggerSetComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Uses the module the Builder holds; build has already ensured it is not null.
    this.provideSetPresenterProvider =
        DoubleCheck.provider(SetModule_ProvideSetPresenterFactory.create(builder.setModule));
  }

  @Override
  public SetActivity inject(SetActivity setActivity) {
    // Hands back the same activity after the presenter is injected.
    return injectSetActivity(setActivity);
  }

  @Override
  public SetPresenter setPresenter() {
    return provideSetPresenterProvider.get();
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    // The first get() across this method and setPresenter creates the presenter; every other call
    // returns that instance.
    SetActivity_MembersInjector.injectSetPresenter(instance, provideSetPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SetModule setModule;

    private AppComponent appComponent;

    private Builder() {}

    public SetComponent build() {
      // Checks run module first, then AppComponent, and throw IllegalStateException on the first
      // one left unset.
      if (setModule == null) {
        throw new IllegalStateException(SetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetComponent(this);
    }

    public Builder setModule(SetModule setModule) {
      // A null argument throws NullPointerException right away instead of surfacing later in
      // build.
      this.setModule = Preconditions.checkNotNull(setModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
