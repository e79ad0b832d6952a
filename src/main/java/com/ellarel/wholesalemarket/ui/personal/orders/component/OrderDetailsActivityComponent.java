/*
 * Declares the activity-scoped injector for OrderDetailsActivity. It takes bindings from
 * OrderDetailsActivityModule and needs an AppComponent supplied when it is built.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderDetailsActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailsActivityModule.class, dependencies = AppComponent.class)
public interface OrderDetailsActivityComponent {
    /**
     * Fills the activity's injected fields and returns the passed-in activity.
     */
    OrderDetailsActivity inject(OrderDetailsActivity orderDetailsActivity);
    /**
     * Gives direct access to the same presenter binding used for injection.
     */
    OrderDetailsActivityPresenter presenter();
}
