/*
 * Supplies the fragment and its presenter to FragmentPersonalComponent, both under ActivityScope
 * so one component hands out a single instance of each.
 */
package com.ellarel.wholesalemarket.ui.personal;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentPersonalModule {

    private FragmentPersonal fragmentPersonal;
    private AppComponent appComponent;

    /**
     * Reads appComponent from the fragment here, so that field must already be set when the module
     * is made, or the presenter receives null.
     */
    public FragmentPersonalModule(FragmentPersonal fragmentPersonal) {
        this.fragmentPersonal = fragmentPersonal;
        appComponent = fragmentPersonal.appComponent;
    }

    @Provides
    @ActivityScope
    FragmentPersonal provideFragmentPersonal() {
        return fragmentPersonal;
    }

    @Provides
    @ActivityScope
    FragmentPersonalPresenter provideFragmentPersonalPresenter() {
        return new FragmentPersonalPresenter(fragmentPersonal, appComponent);
    }
}
