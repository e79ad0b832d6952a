/*
 * Declares the Dagger graph for InforMationActivity. AppComponent must be supplied to the
 * generated builder as a dependency, and InforMationModule provides the bindings injected into the
 * activity.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.InforMationActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.InforMationModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.InforMationPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = { InforMationModule.class })
public interface InforMationComponent {

    InforMationActivity inject(InforMationActivity activity);

    // Returns the InforMationPresenter binding straight from the component.
    InforMationPresenter inforMationPresenter();
}
