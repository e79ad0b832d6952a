/*
 * Supplies the Dagger graph with the presenter for the name-change screen. It builds that
 * presenter from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.ModifyNameActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyNamePresenter;

import dagger.Provides;

@dagger.Module
public class ModifyNameModule {
    private ModifyNameActivity modifyNameActivity;
    private AppComponent appComponent;

    /**
     * appComponent is taken from the activity here, once, so the activity must assign it before
     * building this module; later changes are missed.
     */
    public ModifyNameModule(ModifyNameActivity modifyNameActivity) {
        this.modifyNameActivity = modifyNameActivity;
        this.appComponent = modifyNameActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    ModifyNamePresenter provideModifyNamePresenter() {
        // Under @ActivityScope this presenter is made once per component instance and shared by
        // every injection in it.
        return new ModifyNamePresenter(modifyNameActivity, appComponent);
    }
}
