/*
 * Implements SupplierComponent by building one memoized SupplierPresenter provider from
 * SupplierModule. Callers get a Builder, set both the module and an AppComponent, then call
 * build(), which runs initialize before any inject or supplierPresenter call can reach the
 * provider. Both public methods read that same provider, so within one component instance the
 * presenter injected into the activity and the one returned by supplierPresenter are the same
 * object.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.SupplierModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.SupplierModule_ProvideSupplierPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SupplierPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSupplierComponent implements SupplierComponent {
  /**
   * Assigned once in initialize during construction and read by both inject and supplierPresenter.
   */
  private Provider<SupplierPresenter> provideSupplierPresenterProvider;

  private DaggerSupplierComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck wraps the module factory so the module's provide method runs only on the first
    // get(); every later get() returns that cached presenter.
    this.provideSupplierPresenterProvider =
        DoubleCheck.provider(
            SupplierModule_ProvideSupplierPresenterFactory.create(builder.supplierModule));
  }

  @Override
  public SupplierActivity inject(SupplierActivity supplierActivity) {
    return injectSupplierActivity(supplierActivity);
  }

  @Override
  public SupplierPresenter supplierPresenter() {
    return provideSupplierPresenterProvider.get();
  }

  private SupplierActivity injectSupplierActivity(SupplierActivity instance) {
    // Sets the activity's presenter field, then returns the same activity so inject can hand it
    // back to the caller.
    SupplierActivity_MembersInjector.injectSupplierPresenter(
        instance, provideSupplierPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SupplierModule supplierModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public SupplierComponent build() {
      // Missing setters are caught here with an IllegalStateException that names the unset type;
      // passing null to a setter fails earlier, in checkNotNull.
      if (supplierModule == null) {
        throw new IllegalStateException(SupplierModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSupplierComponent(this);
    }

    public Builder supplierModule(SupplierModule supplierModule) {
      this.supplierModule = Preconditions.checkNotNull(supplierModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
