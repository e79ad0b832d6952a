/*
 * Dagger module that makes the address-edit presenter from the activity it is built with. It
 * copies the activity's appComponent field in its constructor, so that field must already be set
 * when the module is created; the provide method then passes both to the presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressEditActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressEditPresenter;

import dagger.Provides;

@dagger.Module
public class AddressEditModule {
    private AddressEditActivity addressEditActivity;
    private AppComponent appComponent;

    public AddressEditModule(AddressEditActivity addressEditActivity) {
        this.addressEditActivity = addressEditActivity;
        // Read once here; a later change to the activity's field is not seen by the presenter.
        this.appComponent = addressEditActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    AddressEditPresenter provideAddressEditPresenter() {
        // Returns a new presenter on each call; keeping one per activity is left to the
        // component's scoping.
        return new AddressEditPresenter(addressEditActivity, appComponent);
    }
}
