/*
 * Declares the Dagger graph for SetActivity. The generated builder requires an AppComponent, and
 * SetModule provides the bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SetActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.SetModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {SetModule.class})
public interface SetComponent {
    // Members-injection method that fills SetActivity's injected fields and returns it.
    SetActivity inject(SetActivity setActivity);

    SetPresenter setPresenter();
}
