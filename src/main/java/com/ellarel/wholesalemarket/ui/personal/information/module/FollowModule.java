/*
 * Supplies the Dagger graph with the presenter for the follow screen. It builds that presenter
 * from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.FollowPresenter;

import dagger.Provides;

@dagger.Module
public class FollowModule {
    private FollowActivity followActivity;
    private AppComponent appComponent;

    /**
     * Reads appComponent from the activity once, here, so the activity must have set it before
     * creating this module.
     */
    public FollowModule(FollowActivity followActivity) {
        this.followActivity = followActivity;
        this.appComponent = followActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    FollowPresenter provideFollowPresenter() {
        // @ActivityScope makes the component keep one presenter per component instance, so this
        // runs once per component.
        return new FollowPresenter(followActivity, appComponent);
    }
}
