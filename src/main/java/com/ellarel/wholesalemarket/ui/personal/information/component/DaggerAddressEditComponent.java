/*
 * Implements AddressEditComponent: a Builder collects an AddressEditModule and an AppComponent,
 * build() checks that both are present, and the constructor wraps the module's presenter factory
 * in DoubleCheck so the presenter is created once and then reused. inject and addressEditPresenter
 * both read that one provider, so the activity and any caller of the accessor share one
 * AddressEditPresenter for the life of this component. A Builder can only be obtained through
 * builder(), because both constructors are private.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressEditActivity;
import com.ellarel.wholesalemarket.ui.personal.information.AddressEditActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressEditModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressEditModule_ProvideAddressEditPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressEditPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddressEditComponent implements AddressEditComponent {
  /**
   * Memoizing provider: the first get() builds the presenter from the module, and later calls
   * return that cached instance.
   */
  private Provider<AddressEditPresenter> provideAddressEditPresenterProvider;

  private DaggerAddressEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The DoubleCheck wrapping is what makes the presenter one per component; without it every
    // get() would call the factory again.
    this.provideAddressEditPresenterProvider =
        DoubleCheck.provider(AddressEditModule_ProvideAddressEditPresenterFactory.create(builder.addressEditModule));
  }

  @Override
  public AddressEditActivity inject(AddressEditActivity addressEditActivity) {
    return injectAddressEditActivity(addressEditActivity);
  }

  @Override
  public AddressEditPresenter addressEditPresenter() {
    return provideAddressEditPresenterProvider.get();
  }

  /**
   * Looks up the presenter, creating it on first use, sets it on the activity through its members
   * injector, then returns the instance it was given.
   */
  private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
    AddressEditActivity_MembersInjector.injectAddressEditPresenter(instance, provideAddressEditPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressEditModule addressEditModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddressEditComponent build() {
      // A missing module or parent component fails here with an IllegalStateException naming the
      // missing class.
      if (addressEditModule == null) {
        throw new IllegalStateException(AddressEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressEditComponent(this);
    }

    public Builder addressEditModule(AddressEditModule addressEditModule) {
      // checkNotNull rejects null at once, so the build() checks only catch a setter that was
      // never called.
      this.addressEditModule = Preconditions.checkNotNull(addressEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
