/*
 * Declares the Dagger graph for ModifySuccessActivity. An AppComponent must be passed to the
 * generated builder, and ModifySuccessModule provides the bindings injected into the activity.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifySuccessActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifySuccessModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifySuccessPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = { AppComponent.class }, modules = { ModifySuccessModule.class })
public interface ModifySuccessComponent {
    ModifySuccessActivity inject( ModifySuccessActivity activity);

    // Returns the ModifySuccessPresenter binding without going through activity injection.
    ModifySuccessPresenter modifySuccessPresenter();
}
