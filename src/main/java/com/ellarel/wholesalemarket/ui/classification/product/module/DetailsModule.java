/*
 * Hands a dependency graph the details activity and a presenter for it, both built from the single
 * activity passed to the constructor. The activity's appComponent is read once at construction and
 * passed, with the activity, into every presenter the module creates.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.DetailsAcitivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsModule {

    private DetailsActivity activity;
    private AppComponent appComponent;

    /**
     * Copies activity.appComponent right away, so that field must already be set when the module
     * is built. If the activity reassigns it later, the module never sees the change. A null
     * activity throws NullPointerException here.
     */
    public DetailsModule(DetailsActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    DetailsActivity provideDetailsActivity() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    DetailsAcitivityPresenter provideDiscountPresenter() {
        // Each call constructs a new presenter. Whether an instance is reused depends on how the
        // calling component treats the scope annotation, not on this method.
        return new DetailsAcitivityPresenter(activity, appComponent);
    }
}
