/*
 * Supplies the shopping-cart activity and its presenter to a Dagger graph at ActivityScope. Both
 * come from an activity and appComponent stored in the constructor. The activity provider returns
 * the stored object, and the presenter provider builds a new presenter from both fields.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.ShopCartActivity;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ShopCartActivityPresenter;

import dagger.Provides;

@dagger.Module
public class ShopCartActivityModule {

    private ShopCartActivity activity;
    private AppComponent appComponent;

    public ShopCartActivityModule(ShopCartActivity activity) {
        this.activity = activity;
        // Read only once, here, so the activity's appComponent must be assigned before the module
        // is constructed.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ShopCartActivity provideShopCartActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    ShopCartActivityPresenter provideShopCartActivityPresenter() {
        return new ShopCartActivityPresenter(activity, appComponent);
    }
}
