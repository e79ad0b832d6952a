/*
 * Declares the injector for OrderQuanBuFragment. OrderQuanBuFragmentModule supplies its bindings,
 * and AppComponent must be set before it is built.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderQuanBuFragment;
import com.ellarel.wholesalemarket.ui.personal.orders.module.OrderQuanBuFragmentModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.OrderQuanBuFragmentPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = OrderQuanBuFragmentModule.class, dependencies = AppComponent.class)
public interface OrderQuanBuFragmentComponent {
    /**
     * Injects the fragment's fields and returns that fragment.
     */
    OrderQuanBuFragment inject(OrderQuanBuFragment orderQuanBuFragment);
    /**
     * Exposes the presenter held by this component.
     */
    OrderQuanBuFragmentPresenter presenter();
}
