/*
 * Gives a dependency graph the products activity and a presenter bound to it, using the activity
 * handed to the constructor. The activity's appComponent is captured once at construction, and
 * each presenter receives both the activity and that captured component.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ProductsActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductsActivityModule {

    private ProductsActivity activity;
    private AppComponent appComponent;

    /**
     * Reads activity.appComponent immediately, so it must be assigned before this module is
     * created. Changes to it afterwards are not reflected. A null activity throws
     * NullPointerException.
     */
    public ProductsActivityModule(ProductsActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ProductsActivity provideProductsActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    ProductsActivityPresenter provideProductsActivityPresenter() {
        // Constructs a new presenter on each call. Sharing a single instance is left to the
        // component that invokes this method.
        return new ProductsActivityPresenter(activity, appComponent);
    }
}
