/*
 * Declares an activity-scoped Dagger component for FragmentShopCart that takes its bindings from
 * FragShopCartModule and depends on AppComponent.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;
import com.ellarel.wholesalemarket.ui.shopcart.module.FragShopCartModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.FragShopCartPresenter;

import dagger.Component;

/**
 * @description 购物车页面注入器
 */
@ActivityScope
@Component(modules = FragShopCartModule.class, dependencies = AppComponent.class)
public interface FragShopCartComponet {
    /**
     * Populates the fragment's injectable members and returns the same fragment.
     */
    FragmentShopCart inject(FragmentShopCart fragmentShopCart);

    /**
     * Gives the scoped presenter, which is shared with the fragment that inject fills.
     */
    FragShopCartPresenter shopCartPresenter();
}
