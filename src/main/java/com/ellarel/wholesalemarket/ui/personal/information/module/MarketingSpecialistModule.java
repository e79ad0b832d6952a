/*
 * Supplies the Dagger graph with the presenter for the marketing-specialist screen. It builds that
 * presenter from the given activity and the component that activity holds, so the module has to be
 * created from a live activity.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.MarketingSpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.MarketingSpecialistPresenter;

import dagger.Provides;

@dagger.Module
public class MarketingSpecialistModule {
    private MarketingSpecialistActivity marketingSpecialistActivity;
    private AppComponent appComponent;

    /**
     * The component is read from the activity's appComponent field at this moment, so that field
     * must be set first; assigning it after this point does not change what the presenter
     * receives.
     */
    public MarketingSpecialistModule(MarketingSpecialistActivity marketingSpecialistActivity) {
        this.marketingSpecialistActivity = marketingSpecialistActivity;
        this.appComponent = marketingSpecialistActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    MarketingSpecialistPresenter provideMarketingSpecialistPresenter() {
        // @ActivityScope has the component keep one presenter per component instance, so every
        // injection into the same component sees the same presenter.
        return new MarketingSpecialistPresenter(marketingSpecialistActivity, appComponent);
    }
}
