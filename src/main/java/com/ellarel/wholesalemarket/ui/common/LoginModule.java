/*
 * Supplies the login popup and a LoginPresenter bound to that popup and to its AppComponent.
 */
package com.ellarel.wholesalemarket.ui.common;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private AppComponent appComponent;
    private LoginPopupWindow loginPopupWindow;

    public LoginModule(LoginPopupWindow loginPopupWindow) {
        this.loginPopupWindow = loginPopupWindow;
        // Reads appComponent at construction, so the popup must have set that field before this
        // module is created.
        this.appComponent = loginPopupWindow.appComponent;
    }

    @ActivityScope
    @Provides
    LoginPopupWindow provideLoginPopupWindow() {
        return loginPopupWindow;
    }

    @ActivityScope
    @Provides
    LoginPresenter provideLoginPresenter() {
        return new LoginPresenter(loginPopupWindow, appComponent);
    }
}
