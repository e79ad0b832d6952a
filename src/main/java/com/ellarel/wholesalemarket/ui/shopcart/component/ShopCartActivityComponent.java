/*
 * Declares an activity-scoped component for ShopCartActivity whose presenter binding comes from
 * ShopCartActivityModule, with AppComponent required.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.ui.shopcart.module.ShopCartActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ShopCartActivityPresenter;

import dagger.Component;

/**
 * @description 购物车页面注入器
 */
@ActivityScope
@Component(modules = ShopCartActivityModule.class, dependencies = AppComponent.class)
public interface ShopCartActivityComponent {
    /**
     * Fills the activity's injectable members and returns the same activity.
     */
    ShopCartActivity inject(ShopCartActivity shopCartActivity);

    /**
     * Returns the scoped presenter, which is the same object the activity receives from inject.
     */
    ShopCartActivityPresenter shopCartPresenter();
}
