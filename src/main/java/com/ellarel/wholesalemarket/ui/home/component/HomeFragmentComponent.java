/*
 * Declares the ActivityScope graph for FragmentHome: HomeFragmentModule supplies the fragment and
 * its presenter, and an AppComponent dependency must be given when the component is built.
 */
package com.ellarel.wholesalemarket.ui.home.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.home.FragmentHome;
import com.ellarel.wholesalemarket.ui.home.module.HomeFragmentModule;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeFramentPresenter;

import dagger.Component;

@ActivityScope
@Component(
        modules = {
                HomeFragmentModule.class
        },
        dependencies = AppComponent.class
)
public interface HomeFragmentComponent {
    FragmentHome inject(FragmentHome fragmentHome);
    // Returns the presenter from HomeFragmentModule for code outside the injected fragment.
    HomeFramentPresenter presenter();
}
