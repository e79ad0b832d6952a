/*
 * Supplies the Dagger graph with the presenter for the registration screen. It builds that
 * presenter from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.RegisterActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RegisterPresenter;

import dagger.Provides;

@dagger.Module
public class RegisterModule {
    private RegisterActivity registerActivity;
    private AppComponent appComponent;

    /**
     * Reads appComponent from the activity once, so the activity must set it before creating this
     * module; a later value is not seen.
     */
    public RegisterModule(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
        this.appComponent = registerActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    RegisterPresenter provideRegisterPresenter() {
        // @ActivityScope has the component keep one presenter per component instance rather than
        // making one for each injection.
        return new RegisterPresenter(registerActivity, appComponent);
    }
}
