/*
 * Declares the injector for OrderShouHouFragment. Bindings come from OrderShouHouFragmentModule,
 * and AppComponent is required as an upstream dependency when the component is built.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHouFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHouFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHouFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = OrderShouHouFragmentModule.class, dependencies = AppComponent.class)
public interface OrderShouHouFragmentComponent {
    /**
     * Injects the fragment's members and returns the fragment that was passed in.
     */
    OrderShouHouFragment inject(OrderShouHouFragment orderShouHouFragment);
    /**
     * Returns the presenter bound by this component's module.
     */
    OrderShouHouFragmentPresenter presenter();
}
