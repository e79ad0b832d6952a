/*
 * Declares the activity-scoped injector for LogisticsActivity. Its bindings come from
 * LogisticsModule, and AppComponent is a required upstream dependency.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.LogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.module.LogisticsModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.LogisticsPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = LogisticsModule.class, dependencies = AppComponent.class)
public interface LogisticsComponent {
    /**
     * Injects the activity's members and returns the same activity.
     */
    LogisticsActivity inject(LogisticsActivity activity);
    /**
     * Exposes the LogisticsPresenter held by this component.
     */
    LogisticsPresenter logisticsPresenter();
}
