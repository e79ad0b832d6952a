/*
 * Supplies the Dagger graph with the presenter for the InforMation screen. It builds that
 * presenter from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.InforMationActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.InforMationPresenter;

import dagger.Provides;

@dagger.Module
public class InforMationModule {
    private InforMationActivity inforMationActivity;
    private AppComponent appComponent;

    /**
     * Copies appComponent from the activity once, so the activity must set that field before
     * constructing this module; a later value is ignored.
     */
    public InforMationModule(InforMationActivity inforMationActivity) {
        this.inforMationActivity = inforMationActivity;
        this.appComponent = inforMationActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    InforMationPresenter provideInforMationPresenter() {
        // With @ActivityScope the component creates this presenter once per component instance and
        // returns the same one afterwards.
        return new InforMationPresenter(inforMationActivity, appComponent);
    }
}
