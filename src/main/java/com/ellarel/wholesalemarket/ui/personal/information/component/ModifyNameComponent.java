/*
 * Declares the Dagger graph for ModifyNameActivity. AppComponent is a required builder dependency,
 * and ModifyNameModule contributes the bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyNameActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyNameModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyNamePresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ModifyNameModule.class})
public interface ModifyNameComponent {
    // Members-injection entry point: it sets the activity's injected fields and returns the
    // instance it received.
    ModifyNameActivity inject(ModifyNameActivity modifyNameActivity);

    ModifyNamePresenter modifyNamePresenter();
}
