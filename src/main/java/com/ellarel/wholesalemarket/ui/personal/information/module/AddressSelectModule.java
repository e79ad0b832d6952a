/*
 * Supplies the Dagger graph with the presenter for the address-selection screen. It builds that
 * presenter from the activity passed to the constructor and the component that activity already
 * holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressSelectPresenter;

import dagger.Provides;

@dagger.Module
public class AddressSelectModule {
    private AddressSelectActivity addressSelectActivity;
    private AppComponent appComponent;

    /**
     * The component is read from the activity here, once, so the activity's appComponent must be
     * set before this module is built; a later change to that field is not seen.
     */
    public AddressSelectModule(AddressSelectActivity addressSelectActivity) {
        this.addressSelectActivity = addressSelectActivity;
        this.appComponent = addressSelectActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    AddressSelectPresenter provideAddressSelectPresenter() {
        // Under @ActivityScope the component keeps one presenter per component instance, so this
        // body runs once per component, not on every injection.
        return new AddressSelectPresenter(addressSelectActivity, appComponent);
    }
}
