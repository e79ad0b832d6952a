/*
 * Contract implemented by DaggerOrderShouHuoFragmentComponent. It pairs OrderShouHuoFragmentModule
 * with a required AppComponent, and both inject() and presenter() use the one memoized presenter
 * provider.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderShouHuoFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderShouHuoFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderShouHuoFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = OrderShouHuoFragmentModule.class, dependencies = AppComponent.class)
public interface OrderShouHuoFragmentComponent {
    /**
     * Sets the fragment's presenter field and returns the same fragment.
     */
    OrderShouHuoFragment inject(OrderShouHuoFragment orderShouHuoFragment);
    /**
     * Returns the presenter that inject() also assigns.
     */
    OrderShouHuoFragmentPresenter presenter();
}
