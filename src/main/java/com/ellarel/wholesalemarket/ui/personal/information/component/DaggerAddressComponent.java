/*
 * Dagger component for the address screen. Builder takes an AddressModule and the app component,
 * build checks both, and the constructor wraps the module's presenter factory in DoubleCheck.
 * inject and addressPresenter() therefore share one presenter per built component, and a new build
 * makes a new one.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressModule_ProvideAddressPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddressComponent implements AddressComponent {
  /**
   * Caches the first presenter the module returns; later gets return that same object.
   */
  private Provider<AddressPresenter> provideAddressPresenterProvider;

  private DaggerAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // By the time this runs build has checked addressModule, so the factory never holds a null
    // module.
    this.provideAddressPresenterProvider =
        DoubleCheck.provider(AddressModule_ProvideAddressPresenterFactory.create(builder.addressModule));
  }

  @Override
  public AddressActivity inject(AddressActivity activity) {
    return injectAddressActivity(activity);
  }

  @Override
  public AddressPresenter addressPresenter() {
    // Returns the presenter already placed in the activity when inject has run first.
    return provideAddressPresenterProvider.get();
  }

  private AddressActivity injectAddressActivity(AddressActivity instance) {
    // Sets the activity's presenter field through AddressActivity_MembersInjector, then hands the
    // activity back for chaining.
    AddressActivity_MembersInjector.injectAddressPresenter(instance, provideAddressPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressModule addressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each missing part raises IllegalStateException with that part's class name, the module being
     * tested first.
     */
    public AddressComponent build() {
      if (addressModule == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressComponent(this);
    }

    public Builder addressModule(AddressModule addressModule) {
      // A null argument fails here with a NullPointerException instead of at build.
      this.addressModule = Preconditions.checkNotNull(addressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
