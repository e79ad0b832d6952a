/*
 * Supplies the Dagger graph with the presenter for the modify-success screen. It builds that
 * presenter from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifySuccessActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifySuccessPresenter;

import dagger.Provides;

@dagger.Module
public class ModifySuccessModule {
    private ModifySuccessActivity modifySuccessActivity;
    private AppComponent appComponent;

    /**
     * The activity's appComponent is copied here, at construction, so it must already be assigned;
     * reassigning it later does not affect the presenter.
     */
    public ModifySuccessModule(ModifySuccessActivity modifySuccessActivity) {
        this.modifySuccessActivity = modifySuccessActivity;
        this.appComponent = modifySuccessActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    ModifySuccessPresenter provideModifySuccessPresenter() {
        // Because of @ActivityScope, the component builds one presenter per component instance and
        // reuses it for each injection.
        return new ModifySuccessPresenter(modifySuccessActivity, appComponent);
    }
}
