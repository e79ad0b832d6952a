/*
 * Wires FragmentPersonal to its presenter. A Builder collects a FragmentPersonalModule and an
 * AppComponent, build() creates the component, and initialize() sets up a single provider for
 * FragmentPersonalPresenter from the module's factory. Because that provider is wrapped in
 * DoubleCheck, the presenter is created on first request and then reused for the life of the
 * component. As a result, inject() and fragmentPersonalPresenter() hand out the same instance.
 */
package com.ellarel.wholesalemarket.ui.personal;

import com.ellarel.wholesalemarket.ui.base.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
final public class DaggerFragmentPersonalComponent implements FragmentPersonalComponent {
  private Provider<FragmentPersonalPresenter> provideFragmentPersonalPresenterProvider;

  private DaggerFragmentPersonalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // initialize reads the module from the builder, which build() has already checked for null.
    this.provideFragmentPersonalPresenterProvider = DoubleCheck
        .provider(
            FragmentPersonalModule_ProvideFragmentPersonalPresenterFactory.create(
                builder.fragmentPersonalModule));
  }

  @Override
  public FragmentPersonal inject(FragmentPersonal fragmentPersonal) {
    return injectFragmentPersonal(fragmentPersonal);
  }

  @Override
  public FragmentPersonalPresenter fragmentPersonalPresenter() {
    return provideFragmentPersonalPresenterProvider.get();
  }

  private FragmentPersonal injectFragmentPersonal(FragmentPersonal fragmentPersonal) {
    // Sets the presenter on the given fragment and returns the same object it received.
    FragmentPersonal_MembersInjector.injectFragmentPersonalPresenter(
        fragmentPersonal, provideFragmentPersonalPresenterProvider.get());
    return fragmentPersonal;
  }

  public static final class Builder {
    private FragmentPersonalModule fragmentPersonalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build(). A missing module or AppComponent throws
     * IllegalStateException naming the missing class. Only the module is read later, by
     * initialize.
     */
    public FragmentPersonalComponent build() {
      if (fragmentPersonalModule == null) {
        throw new IllegalStateException(FragmentPersonalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentPersonalComponent(this);
    }

    public Builder fragmentPersonalModule(FragmentPersonalModule fragmentPersonalModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument when the setter
      // is called, before build() runs.
      this.fragmentPersonalModule = Preconditions.checkNotNull(fragmentPersonalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
