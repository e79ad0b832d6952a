/*
 * Binds a single SetActivity and creates its SetPresenter from that activity and the activity's
 * AppComponent, with both provisions under ActivityScope.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SetActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPresenter;

import dagger.Provides;

@dagger.Module
public class SetModule {

    private SetActivity setActivity;
    private AppComponent appComponent;

    public SetModule(SetActivity setActivity) {
        this.setActivity = setActivity;
        // The AppComponent is captured at construction, so the activity must have assigned it
        // before this module is built. Otherwise the presenter receives null.
        this.appComponent = setActivity.appComponent;
    }

    //activity view
    @Provides
    @ActivityScope
    SetActivity provideSetActivity() {
        return setActivity;
    }

    //presenter
    @Provides
    @ActivityScope
    SetPresenter provideSetPresenter() {
        return new SetPresenter(setActivity, appComponent);
    }
}
