/*
 * Declares the injector for OrderFuKuanFragment. Bindings come from OrderFuKuanFragmentModule,
 * with AppComponent as a required dependency at build time.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFuKuanFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderFuKuanFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFuKuanFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = OrderFuKuanFragmentModule.class, dependencies = AppComponent.class)
public interface OrderFuKuanFragmentComponent {
    /**
     * Injects the fragment's fields and returns the same fragment instance.
     */
    OrderFuKuanFragment inject(OrderFuKuanFragment orderFuKuanFragment);
    /**
     * Returns the presenter bound by this component's module.
     */
    OrderFuKuanFragmentPresenter presenter();
}
