/*
 * Dagger component in activity scope that depends on AppComponent and uses IdentityModule. inject
 * fills IdentityActivity's fields, and identityPresenter returns the presenter supplied to that
 * activity.
 */
package com.ellarel.wholesalemarket.ui.startUp.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.IdentityActivity;
import com.ellarel.wholesalemarket.ui.startUp.module.IdentityModule;
import com.ellarel.wholesalemarket.ui.startUp.presenter.IdentityPresenter;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {IdentityModule.class})
public interface IdentityComponent {

  IdentityActivity inject(IdentityActivity activity);

  IdentityPresenter identityPresenter();
}
