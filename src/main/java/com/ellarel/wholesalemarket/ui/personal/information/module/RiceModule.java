/*
 * Binds a single RiceActivity and builds its RicePresenter from that activity and the AppComponent
 * taken from it, both under ActivityScope.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.RiceActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RicePresenter;

import dagger.Provides;

@dagger.Module
public class RiceModule {
    private RiceActivity riceActivity;
    private AppComponent appComponent;

    public RiceModule(RiceActivity riceActivity) {
        this.riceActivity = riceActivity;
        // The activity's appComponent is read once, here. It must already be set when the module
        // is built, because the presenter gets this captured value and never sees a later
        // reassignment.
        this.appComponent = riceActivity.appComponent;
    }

    //activity view
    @Provides
    @ActivityScope
    RiceActivity provideRiceActivity() {
        return riceActivity;
    }

    //presenter
    @Provides
    @ActivityScope
    RicePresenter provideRicePresenter() {
        return new RicePresenter(riceActivity, appComponent);
    }
}
