/*
 * Supplies the start-up activity and a StartUpPresenter built from that activity and its app
 * component, both captured when the module is constructed.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity;
import com.ellarel.wholesalemarket.ui.startUp.presenter.StartUpPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StartUpModule {

    private StartUpActivity startUpActivity;
    private AppComponent appComponent;


    public StartUpModule(StartUpActivity startUpActivity) {
        this.startUpActivity = startUpActivity;
        // Captured once, so the activity's appComponent has to be set before this constructor
        // runs, or every presenter receives whatever value the field held then.
        this.appComponent = startUpActivity.appComponent;
    }

    @ActivityScope
    @Provides
    StartUpActivity provideStartUpActivity() {
        return this.startUpActivity;
    }

    @ActivityScope
    @Provides
    StartUpPresenter provideStartUpPresenter() {
        // Builds a new presenter on each call.
        return new StartUpPresenter(startUpActivity,appComponent);
    }

}
