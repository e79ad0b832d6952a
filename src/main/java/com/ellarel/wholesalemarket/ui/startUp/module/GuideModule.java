/*
 * Supplies the guide screen's activity and a GuidePresenter bound to that activity and its app
 * component, both captured when the module is constructed.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.GuideActivity;
import com.ellarel.wholesalemarket.ui.startUp.presenter.GuidePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {

    private GuideActivity guideActivity;
    private AppComponent appComponent;


    public GuideModule(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
        // The component is read once here, so the activity's appComponent has to be set before
        // this module is built; a later assignment is not seen by presenters made here.
        this.appComponent = guideActivity.appComponent;
    }

    @Provides
    @ActivityScope
    GuideActivity provideGuideActivity(){
        return this.guideActivity;
    }

    @Provides
    @ActivityScope
    GuidePresenter provideGuidePresenter() {
        return new GuidePresenter(guideActivity,appComponent);
    }
}
