/*
 * Declares the Dagger graph for RegisterActivity. The generated builder needs an AppComponent
 * dependency, and RegisterModule contributes the screen's bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.RegisterActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.RegisterModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RegisterPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {RegisterModule.class})
public interface RegisterComponent {
    // Sets the activity's injected fields from this graph and returns that same activity.
    RegisterActivity inject(RegisterActivity registerActivity);
    RegisterPresenter registerPresenter();
}
