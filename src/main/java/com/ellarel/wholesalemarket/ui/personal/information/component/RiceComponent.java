/*
 * Declares the Dagger graph for RiceActivity. AppComponent is a required dependency of the
 * generated builder, and RiceModule supplies the bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.RiceActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.RiceModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RicePresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {RiceModule.class})
public interface RiceComponent {
    RiceActivity inject(RiceActivity riceActivity);
    // Exposes the RicePresenter binding directly from the component.
    RicePresenter ricePresenter();
}
