/*
 * Declares an activity-scoped Dagger component that takes its bindings from
 * ConfirmOrderActivityModule and needs an AppComponent as a dependency.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.module.ConfirmOrderActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ConfirmOrderActivityPresenter;

import dagger.Component;

/**
 * @description 订单提交页面注入器
 */
@ActivityScope
@Component(modules = ConfirmOrderActivityModule.class, dependencies = AppComponent.class)
public interface ConfirmOrderActivityComponent {
    /**
     * Fills the activity's injectable members and returns that same activity.
     */
    ConfirmOrderActivity inject(ConfirmOrderActivity confirmOrderActivity);

    /**
     * Returns the scoped presenter, which is the same object handed to the activity by inject.
     */
    ConfirmOrderActivityPresenter confirmOrderActivityPresenter();
}
