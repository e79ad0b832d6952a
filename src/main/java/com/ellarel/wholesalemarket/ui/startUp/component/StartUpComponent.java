/*
 * Dagger component in activity scope that depends on AppComponent and uses StartUpModule. inject
 * fills StartUpActivity's fields, and startUpPresenter returns the presenter supplied to that
 * activity.
 */
package com.ellarel.wholesalemarket.ui.startUp.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity;
import com.ellarel.wholesalemarket.ui.startUp.module.StartUpModule;
import com.ellarel.wholesalemarket.ui.startUp.presenter.StartUpPresenter;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {StartUpModule.class})
public interface StartUpComponent {

  StartUpActivity inject(StartUpActivity activity);

  StartUpPresenter startUpPresenter();
}
