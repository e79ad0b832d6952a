/*
 * Supplies FragmentHome and a HomeFramentPresenter built from it. The fragment's appComponent is
 * read once in the constructor, so it must be set before this module is built, and later changes
 * to it are not seen here.
 */
package com.ellarel.wholesalemarket.ui.home.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.home.FragmentHome;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeFramentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModule {
    private FragmentHome fragment;
    private AppComponent appComponent;
    public HomeFragmentModule(FragmentHome fragment) {
        this.fragment=fragment;
        this.appComponent=fragment.appComponent;
    }
    @ActivityScope
    @Provides
    FragmentHome provideHomeFragment(){
        return this.fragment;
    }
    @ActivityScope
    @Provides
    HomeFramentPresenter providePresenter(){
        // A new presenter is built on every call; any sharing depends on how the component caches
        // this method.
        return  new HomeFramentPresenter(this.fragment,this.appComponent);
    }
}
