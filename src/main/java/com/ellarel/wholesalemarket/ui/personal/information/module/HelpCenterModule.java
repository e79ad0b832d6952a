/*
 * Supplies the Dagger graph with the presenter for the help-center screen. It builds that
 * presenter from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.HelpCenterActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.HelpCenterPresenter;

import dagger.Provides;

@dagger.Module
public class HelpCenterModule {
    private HelpCenterActivity helpCenterActivity;
    private AppComponent appComponent;

    /**
     * The activity's appComponent is captured here, so it has to be assigned before this module is
     * built; later reassignment is not seen.
     */
    public HelpCenterModule(HelpCenterActivity helpCenterActivity) {
        this.helpCenterActivity = helpCenterActivity;
        this.appComponent = helpCenterActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    HelpCenterPresenter provideHelpCenterPresenter() {
        // @ActivityScope lets the component make one presenter per component instance instead of
        // one per injection.
        return new HelpCenterPresenter(helpCenterActivity, appComponent);
    }
}
