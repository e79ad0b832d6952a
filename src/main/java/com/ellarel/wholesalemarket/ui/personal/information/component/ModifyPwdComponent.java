/*
 * Declares the Dagger graph for ModifyPwdActivity. The generated builder requires an AppComponent
 * dependency, and ModifyPwdModule supplies the bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.ModifyPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyPwdPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ModifyPwdModule.class})
public interface ModifyPwdComponent {
    ModifyPwdActivity inject(ModifyPwdActivity activity);
    // Provision method that exposes the ModifyPwdPresenter binding to code holding this component.
    ModifyPwdPresenter modifyPwdPresenter();
}
