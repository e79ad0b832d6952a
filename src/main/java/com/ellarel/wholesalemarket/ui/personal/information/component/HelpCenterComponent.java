/*
 * Declares the Dagger graph for HelpCenterActivity. The generated builder requires an AppComponent
 * as its dependency, and HelpCenterModule contributes the bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.HelpCenterActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.HelpCenterModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.HelpCenterPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = { AppComponent.class }, modules = { HelpCenterModule.class }) public interface HelpCenterComponent {

    // Members-injection method: it fills the activity's injected fields and returns the instance
    // it was passed.
    HelpCenterActivity inject( HelpCenterActivity HelpCenterActivity);

    HelpCenterPresenter helpCenterPresenter();

}
