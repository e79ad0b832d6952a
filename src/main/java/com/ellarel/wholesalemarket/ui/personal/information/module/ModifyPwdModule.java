/*
 * Supplies the Dagger graph with the presenter for the password-change screen. It builds that
 * presenter from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyPwdActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyPwdPresenter;

import dagger.Provides;

@dagger.Module
public class ModifyPwdModule {
    private ModifyPwdActivity modifyPwdActivity;
    private AppComponent appComponent;

    /**
     * Captures the activity's appComponent at construction, so it must be set first; a value
     * assigned afterwards does not reach the presenter.
     */
    public ModifyPwdModule(ModifyPwdActivity modifyPwdActivity) {
        this.modifyPwdActivity = modifyPwdActivity;
        this.appComponent = modifyPwdActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    ModifyPwdPresenter provideModifyPwdPresenter() {
        // @ActivityScope makes the component create this presenter once per component instance.
        return new ModifyPwdPresenter(modifyPwdActivity, appComponent);
    }
}
