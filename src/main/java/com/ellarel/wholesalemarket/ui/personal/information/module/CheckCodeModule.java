/*
 * Supplies the Dagger graph with the presenter for the check-code screen. It builds that presenter
 * from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.CheckCodeActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CheckCodePresenter;

import dagger.Provides;

@dagger.Module
public class CheckCodeModule {
    private CheckCodeActivity checkCodeActivity;
    private AppComponent appComponent;

    /**
     * Copies the activity's appComponent at construction, so that field must already be set; a
     * value assigned later does not reach the presenter.
     */
    public CheckCodeModule(CheckCodeActivity checkCodeActivity) {
        this.checkCodeActivity = checkCodeActivity;
        this.appComponent = checkCodeActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    CheckCodePresenter procideCheckCodePresenter() {
        // @ActivityScope keeps one presenter per component instance, so this constructor call runs
        // once per component.
        return new CheckCodePresenter(checkCodeActivity, appComponent);
    }
}
