/*
 * Supplies the identity screen's activity and an IdentityPresenter built from that activity and
 * its app component, both captured when the module is constructed.
 */
package com.ellarel.wholesalemarket.ui.startUp.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.IdentityActivity;
import com.ellarel.wholesalemarket.ui.startUp.presenter.IdentityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentityModule {

    private IdentityActivity identityActivity;
    private AppComponent appComponent;


    public IdentityModule(IdentityActivity identityActivity) {
        this.identityActivity = identityActivity;
        // Read once at construction; if the activity assigns appComponent afterwards, presenters
        // from this module still receive the earlier value.
        this.appComponent = identityActivity.appComponent;
    }

    @Provides
    @ActivityScope
    IdentityActivity provideGuideActivity(){
        return this.identityActivity;
    }

    @Provides
    @ActivityScope
    IdentityPresenter provideGuidePresenter() {
        // A new presenter is built on each call, sharing the captured activity and component.
        return new IdentityPresenter(identityActivity,appComponent);
    }
}
