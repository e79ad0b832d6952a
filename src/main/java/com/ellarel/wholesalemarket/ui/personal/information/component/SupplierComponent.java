/*
 * Contract implemented by DaggerSupplierComponent, whose builder rejects build() unless both a
 * SupplierModule and an AppComponent have been set.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.SupplierModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SupplierPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = { AppComponent.class }, modules = { SupplierModule.class }) public interface SupplierComponent {
  // Returns the same activity it was given after setting its presenter, which is the cached
  // instance that supplierPresenter also returns.
  SupplierActivity inject(SupplierActivity MeSupplierActivity);

  SupplierPresenter supplierPresenter();
}
