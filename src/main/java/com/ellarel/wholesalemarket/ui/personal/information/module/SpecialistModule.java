/*
 * Binds a single SpecialistActivity and builds its SpecialistPresenter from that activity plus the
 * AppComponent read from it. Both provisions are marked ActivityScope.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.SpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.SpecialistPresenter;

import dagger.Provides;

@dagger.Module
public class SpecialistModule {
    private SpecialistActivity specialistActivity;
    private AppComponent appComponent;

    public SpecialistModule(SpecialistActivity specialistActivity) {
        this.specialistActivity = specialistActivity;
        // The AppComponent is read from the activity only here. The activity must have set it
        // before creating the module, or the presenter will be built with null.
        this.appComponent = specialistActivity.appComponent;
    }

    //activity view
    @Provides
    @ActivityScope
    SpecialistActivity provideSpecialistActivity() {
        return specialistActivity;
    }

    //presenter
    @Provides
    @ActivityScope
    SpecialistPresenter provideSpecialistPresenter() {
        return new SpecialistPresenter(specialistActivity, appComponent);
    }
}
