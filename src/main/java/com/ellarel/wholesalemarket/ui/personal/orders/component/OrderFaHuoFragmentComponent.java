/*
 * Declares the injector for OrderFaHuoFragment. Bindings come from OrderFaHuoFragmentModule, and
 * AppComponent must be provided as a dependency when building it.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderFaHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderFaHuoFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderFaHuoFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = OrderFaHuoFragmentModule.class, dependencies = AppComponent.class)
public interface OrderFaHuoFragmentComponent {
    /**
     * Injects the fragment's fields and returns that same fragment.
     */
    OrderFaHuoFragment inject(OrderFaHuoFragment orderFaHuoFragment);
    /**
     * Exposes the presenter binding held by this component.
     */
    OrderFaHuoFragmentPresenter presenter();
}
