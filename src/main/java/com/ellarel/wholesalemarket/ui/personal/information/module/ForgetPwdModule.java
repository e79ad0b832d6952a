/*
 * Supplies the Dagger graph with the presenter for the forgotten-password screen. It builds that
 * presenter from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ForgetPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ForgetPwdPresenter;

import dagger.Provides;

@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdActivity forgetPwdActivity;
    private AppComponent appComponent;

    /**
     * appComponent is copied from the activity at this point, so it must be set first; a value
     * assigned later does not reach the presenter.
     */
    public ForgetPwdModule(ForgetPwdActivity forgetPwdActivity) {
        this.forgetPwdActivity = forgetPwdActivity;
        this.appComponent = forgetPwdActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    ForgetPwdPresenter provideForgetPwdPresenter() {
        // Scoped with @ActivityScope, so the component builds this presenter once per component
        // instance and reuses it.
        return new ForgetPwdPresenter(forgetPwdActivity, appComponent);
    }
}
