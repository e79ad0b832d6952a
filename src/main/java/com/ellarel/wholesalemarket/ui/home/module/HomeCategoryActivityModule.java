/*
 * Gives the component the owning HomeCategoryActivity and a presenter built from it and the
 * activity's AppComponent. That field is copied once in the constructor, so the activity must set
 * appComponent before creating this module.
 */
package com.ellarel.wholesalemarket.ui.home.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeCategoryActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeCategoryActivityModule {
    private HomeCategoryActivity activity;
    private AppComponent appComponent;

    public HomeCategoryActivityModule(HomeCategoryActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }
    @ActivityScope
    @Provides
    HomeCategoryActivity provideHomeCategoryActivity() {
        return activity;
    }
    @ActivityScope
    @Provides
    HomeCategoryActivityPresenter providePresenter() {
        // Each call builds a new presenter; sharing one per component comes from the component
        // wrapping this method in DoubleCheck.
        return new HomeCategoryActivityPresenter(activity, appComponent);
    }
}
