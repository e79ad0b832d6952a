/*
 * Contract implemented by DaggerOrderWanChengFragmentComponent. That builder requires
 * OrderWanChengFragmentModule and AppComponent, and each component instance shares one presenter
 * between inject() and presenter().
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderWanChengFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderWanChengFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderWanChengFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = OrderWanChengFragmentModule.class, dependencies = AppComponent.class)
public interface OrderWanChengFragmentComponent {
    /**
     * Sets the fragment's presenter field and returns the same fragment.
     */
    OrderWanChengFragment inject(OrderWanChengFragment orderWanChengFragment);
    /**
     * Returns the cached presenter that inject() also assigns.
     */
    OrderWanChengFragmentPresenter presenter();
}
