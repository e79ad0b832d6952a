/*
 * Provides the shopping-cart fragment and a presenter built for it to a Dagger graph, both marked
 * ActivityScope. The fragment and its appComponent are stored once in the constructor and reused
 * on every provider call.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.FragShopCartPresenter;

import dagger.Provides;

@dagger.Module
public class FragShopCartModule {

    private FragmentShopCart fragmentShopCart;
    private AppComponent appComponent;

    public FragShopCartModule(FragmentShopCart fragmentShopCart) {
        this.fragmentShopCart = fragmentShopCart;
        // Copied when the module is built, so the fragment's appComponent must be assigned before
        // this constructor runs.
        this.appComponent = fragmentShopCart.appComponent;
    }

    @Provides
    @ActivityScope
    FragmentShopCart provideFragmentShopCart() {
        return fragmentShopCart;
    }

    @Provides
    @ActivityScope
    FragShopCartPresenter provideFragShopCartPresenter() {
        return new FragShopCartPresenter(fragmentShopCart, appComponent);
    }
}
