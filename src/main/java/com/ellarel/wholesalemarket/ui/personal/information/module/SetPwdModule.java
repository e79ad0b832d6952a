/*
 * Binds a single SetPwdActivity and constructs its SetPwdPresenter from that activity together
 * with the activity's AppComponent, both scoped with ActivityScope.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SetPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPwdPresenter;

import dagger.Provides;

@dagger.Module
public class SetPwdModule {

    private SetPwdActivity setPwdActivity;
    private AppComponent appComponent;

    public SetPwdModule(SetPwdActivity setPwdActivity) {
        this.setPwdActivity = setPwdActivity;
        // This copies the activity's appComponent field at this moment. The field must be set
        // first, since the presenter is built from this copy and ignores later changes.
        this.appComponent = setPwdActivity.appComponent;
    }

    //activity view
    @Provides
    @ActivityScope
    SetPwdActivity provideSetPwdActivity() {
        return setPwdActivity;
    }

    //presenter
    @Provides
    @ActivityScope
    SetPwdPresenter provideSetPwdPresenter() {
        return new SetPwdPresenter(setPwdActivity, appComponent);
    }
}
