/*
 * Dagger component in activity scope that depends on AppComponent and uses GuideModule. Its inject
 * method fills GuideActivity's fields, and guidePresenter exposes the presenter provided to that
 * activity.
 */
package com.ellarel.wholesalemarket.ui.startUp.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.startUp.GuideActivity;
import com.ellarel.wholesalemarket.ui.startUp.module.GuideModule;
import com.ellarel.wholesalemarket.ui.startUp.presenter.GuidePresenter;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {GuideModule.class})
public interface GuideComponent {

  GuideActivity inject(GuideActivity activity);

  GuidePresenter guidePresenter();
}
