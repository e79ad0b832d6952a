/*
 * Binds a single SupplierActivity and creates its SupplierPresenter from that activity and the
 * AppComponent taken from it, both under ActivityScope.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SupplierPresenter;

import dagger.Provides;

@dagger.Module
public class SupplierModule {
    private SupplierActivity supplierActivity;
    private AppComponent appComponent;

    public SupplierModule(SupplierActivity supplierActivity) {
        this.supplierActivity = supplierActivity;
        // The appComponent value is copied once at construction. The activity must assign it
        // beforehand, because the presenter uses this copy and never sees later reassignment.
        this.appComponent = supplierActivity.appComponent;
    }

    //activity view
    @Provides
    @ActivityScope
    SupplierActivity provideSupplierActivity() {
        return supplierActivity;
    }

    //presenter
    @Provides
    @ActivityScope
    SupplierPresenter provideSupplierPresenter() {
        return new SupplierPresenter(supplierActivity, appComponent);
    }
}
