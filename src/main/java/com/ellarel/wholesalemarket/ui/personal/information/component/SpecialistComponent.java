/*
 * Declares the Dagger graph for SpecialistActivity. The generated builder needs an AppComponent
 * dependency, while SpecialistModule supplies the bindings injected into the activity.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.SpecialistModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SpecialistPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {SpecialistModule.class})
public interface SpecialistComponent {
    SpecialistActivity inject(SpecialistActivity specialistActivity);
    // Returns the SpecialistPresenter binding without requiring an activity to inject.
    SpecialistPresenter specialistPresenter();
}
