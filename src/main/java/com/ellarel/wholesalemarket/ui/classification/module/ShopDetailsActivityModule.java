/*
 * Supplies the shop-details activity and its presenter to a Dagger component, both under the
 * activity scope so one component reuses each. The activity's app component is captured once, in
 * the constructor.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.presenter.ShopDetailsActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopDetailsActivityModule {
    private ShopDetailsActivity activity;
    private AppComponent appComponent;

    /**
     * The activity's appComponent must already be assigned, since it is copied here and later
     * passed to every presenter this module builds.
     */
    public ShopDetailsActivityModule(ShopDetailsActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    ShopDetailsActivity provideShopDetailsActivity() {
        return this.activity;
    }

    @ActivityScope
    @Provides
    ShopDetailsActivityPresenter provideShopDetailsActivityPresenter() {
        return new ShopDetailsActivityPresenter(this.activity, this.appComponent);
    }

}
