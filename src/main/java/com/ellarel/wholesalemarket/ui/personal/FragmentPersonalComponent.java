/*
 * Dagger component joining AppComponent with FragmentPersonalModule; inject fills the fragment's
 * presenter, and fragmentPersonalPresenter exposes that scoped presenter.
 */
package com.ellarel.wholesalemarket.ui.personal;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FragmentPersonalModule.class)
public interface FragmentPersonalComponent {
    FragmentPersonal inject(FragmentPersonal fragmentPersonal);
    FragmentPersonalPresenter fragmentPersonalPresenter();
}
