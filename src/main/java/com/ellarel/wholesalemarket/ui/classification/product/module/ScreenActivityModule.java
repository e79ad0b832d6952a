/*
 * Provides a dependency graph with the screen activity and a presenter for it, both derived from
 * the activity given to the constructor. The activity's appComponent is copied once at
 * construction and passed along with the activity to each presenter created.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.ScreenActivity;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ScreenActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScreenActivityModule {
    private ScreenActivity activity;
    private AppComponent appComponent;

    /**
     * activity.appComponent is read here and only here, so it must be set beforehand. A later
     * reassignment is not picked up, and a null activity throws NullPointerException.
     */
    public ScreenActivityModule(ScreenActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ScreenActivity provideScreenActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    ScreenActivityPresenter provideScreenActivityPresenter() {
        // A new presenter is created per call. Reuse, if any, comes from the component honouring
        // the scope annotation.
        return new ScreenActivityPresenter(activity, appComponent);
    }
}
