/*
 * Implements InforMationComponent. Its Builder requires an InforMationModule and an AppComponent,
 * and build() refuses to go on without either. The constructor creates one DoubleCheck provider
 * around the module's presenter factory, and both inject and inforMationPresenter read it, so the
 * InforMationPresenter is made once, on the first request, and shared by the activity and accessor
 * callers of this component. Each new component built gets its own presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.InforMationActivity;
import com.ellarel.wholesalemarket.ui.personal.information.InforMationActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.InforMationModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.InforMationModule_ProvideInforMationPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.InforMationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerInforMationComponent implements InforMationComponent {
  /**
   * Memoized: the first get() builds the presenter, after which the same object is returned.
   */
  private Provider<InforMationPresenter> provideInforMationPresenterProvider;

  private DaggerInforMationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck ensures one presenter per component; a bare factory would be called on every
    // get().
    this.provideInforMationPresenterProvider =
        DoubleCheck.provider(InforMationModule_ProvideInforMationPresenterFactory.create(builder.inforMationModule));
  }

  @Override
  public InforMationActivity inject(InforMationActivity inforMationActivity) {
    return injectInforMationActivity(inforMationActivity);
  }

  @Override
  public InforMationPresenter inforMationPresenter() {
    return provideInforMationPresenterProvider.get();
  }

  private InforMationActivity injectInforMationActivity(InforMationActivity instance) {
    // Gets the presenter, creating it if this is the first request, and sets it on the activity.
    InforMationActivity_MembersInjector.injectInforMationPresenter(
        instance, provideInforMationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InforMationModule inforMationModule;

    private AppComponent appComponent;

    private Builder() {}

    public InforMationComponent build() {
      // Stops a half-configured component from being built; the message names the missing class.
      if (inforMationModule == null) {
        throw new IllegalStateException(InforMationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInforMationComponent(this);
    }

    public Builder inforMationModule(InforMationModule inforMationModule) {
      // checkNotNull rejects null immediately, so the field holds either a real module or nothing.
      this.inforMationModule = Preconditions.checkNotNull(inforMationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
