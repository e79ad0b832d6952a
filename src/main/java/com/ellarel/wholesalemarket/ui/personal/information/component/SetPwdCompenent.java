/*
 * Declares the Dagger graph for SetPwdActivity. An AppComponent dependency must be given to the
 * generated builder, and SetPwdModule contributes the bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SetPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPwdPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {SetPwdModule.class})
public interface SetPwdCompenent {
    SetPwdActivity inject(SetPwdActivity setPwdActivity);

    // Provision method that returns the SetPwdPresenter binding from this graph.
    SetPwdPresenter setPwdPresenter();
}
