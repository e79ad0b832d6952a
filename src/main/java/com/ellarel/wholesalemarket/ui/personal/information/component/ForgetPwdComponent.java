/*
 * Declares the Dagger graph for ForgetPwdActivity. AppComponent is a required dependency of the
 * generated builder, and ForgetPwdModule provides the bindings used to fill in the activity.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ForgetPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.ForgetPwdModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ForgetPwdPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = { ForgetPwdModule.class })
public interface ForgetPwdComponent {

    ForgetPwdActivity inject(ForgetPwdActivity activity);

    // Provision method that returns the ForgetPwdPresenter binding from this graph without
    // injecting an activity.
    ForgetPwdPresenter forgetPwdPresenter();
}
