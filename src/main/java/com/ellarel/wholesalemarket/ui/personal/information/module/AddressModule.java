/*
 * Dagger module for the address list screen: it keeps the activity and that activity's
 * appComponent, read at construction, and builds an AddressPresenter from the two on request. The
 * activity's appComponent must be set before this module is made.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressPresenter;

import dagger.Provides;

@dagger.Module
public class AddressModule {
    private AddressActivity addressActivity;
    private AppComponent appComponent;

    public AddressModule(AddressActivity addressActivity) {
        this.addressActivity = addressActivity;
        // Copied now, so the value the activity holds at this moment is the one every presenter
        // gets.
        this.appComponent = addressActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    AddressPresenter provideAddressPresenter() {
        // A fresh presenter per call; DaggerAddressComponent's DoubleCheck is what keeps it to
        // one.
        return new AddressPresenter(addressActivity, appComponent);
    }
}
