/*
 * Implements AddressSelectComponent. builder() returns a Builder that must receive both an
 * AddressSelectModule and an AppComponent before build() succeeds. initialize then turns the
 * module's presenter factory into a DoubleCheck provider, which yields one AddressSelectPresenter
 * per component instance. Both inject and addressSelectPresenter pull from that provider, so an
 * injected activity and later accessor callers see the same presenter; building a second component
 * gives a separate presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressSelectModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressSelectModule_ProvideAddressSelectPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressSelectPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddressSelectComponent implements AddressSelectComponent {
  /**
   * Holds the presenter lazily: nothing is created until the first get(), which then caches the
   * result.
   */
  private Provider<AddressSelectPresenter> provideAddressSelectPresenterProvider;

  private DaggerAddressSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Runs once from the constructor; the factory captures the module held by the builder at build
    // time.
    this.provideAddressSelectPresenterProvider =
        DoubleCheck.provider(AddressSelectModule_ProvideAddressSelectPresenterFactory.create(builder.addressSelectModule));
  }

  @Override
  public AddressSelectActivity inject(AddressSelectActivity addressSelectActivity) {
    return injectAddressSelectActivity(addressSelectActivity);
  }

  @Override
  public AddressSelectPresenter addressSelectPresenter() {
    return provideAddressSelectPresenterProvider.get();
  }

  private AddressSelectActivity injectAddressSelectActivity(AddressSelectActivity instance) {
    // Retrieves the shared presenter and writes it into the activity's injected field.
    AddressSelectActivity_MembersInjector.injectAddressSelectPresenter(
        instance, provideAddressSelectPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressSelectModule addressSelectModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddressSelectComponent build() {
      // Checked in this order, so when both are missing the module's absence is reported first.
      if (addressSelectModule == null) {
        throw new IllegalStateException(AddressSelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressSelectComponent(this);
    }

    public Builder addressSelectModule(AddressSelectModule addressSelectModule) {
      // Passing null throws immediately instead of leaving the field unset.
      this.addressSelectModule = Preconditions.checkNotNull(addressSelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
