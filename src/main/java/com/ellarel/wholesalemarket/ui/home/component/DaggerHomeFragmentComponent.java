/*
 * Builder collects the module and the app component, and build refuses to go on unless both are
 * set. The constructor wraps the module's presenter factory in DoubleCheck, so inject and
 * presenter() hand out one and the same presenter for the life of a built component. Each build
 * makes a new component and therefore a new presenter.
 */
package com.ellarel.wholesalemarket.ui.home.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.home.FragmentHome;
import com.ellarel.wholesalemarket.ui.home.FragmentHome_MembersInjector;
import com.ellarel.wholesalemarket.ui.home.module.HomeFragmentModule;
import com.ellarel.wholesalemarket.ui.home.module.HomeFragmentModule_ProvidePresenterFactory;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeFramentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of HomeFragmentComponent; one presenter per built component.
 */
public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  /**
   * DoubleCheck calls the module on the first get and returns that instance on every later get.
   */
  private Provider<HomeFramentPresenter> providePresenterProvider;

  private DaggerHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads the module from the builder, which build has already checked for null.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvidePresenterFactory.create(builder.homeFragmentModule));
  }

  @Override
  public FragmentHome inject(FragmentHome fragmentHome) {
    return injectFragmentHome(fragmentHome);
  }

  @Override
  public HomeFramentPresenter presenter() {
    // Same instance as the one put into the fragment by inject.
    return providePresenterProvider.get();
  }

  private FragmentHome injectFragmentHome(FragmentHome instance) {
    // Sets the fragment's presenter field through the members injector; the fragment is returned
    // so the call can be chained.
    FragmentHome_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the two is missing, the module being
     * checked first.
     */
    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException(
            HomeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      // checkNotNull rejects a null module at once, so build's null test only catches a setter
      // never called.
      this.homeFragmentModule = Preconditions.checkNotNull(homeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
