/*
 * Declares the injection graph for the address edit screen, combining AddressEditModule with a
 * required AppComponent parent; DaggerAddressEditComponent implements it.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressEditActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressEditModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressEditPresenter;

import dagger.Component;

@ActivityScope              //  标识，不同的注解
@Component(modules = AddressEditModule.class,dependencies = AppComponent.class)
public interface AddressEditComponent {
    /**
     * Sets the activity's presenter and returns the same activity.
     */
    AddressEditActivity inject(AddressEditActivity addressEditActivity);

    /**
     * Returns the cached presenter, the same one handed to the activity.
     */
    AddressEditPresenter addressEditPresenter();
}
