/*
 * Declares the ActivityScope graph for HomeCategoryActivity: HomeCategoryActivityModule supplies
 * the activity and its presenter, and an AppComponent must be given as a dependency when the
 * component is built.
 */
package com.ellarel.wholesalemarket.ui.home.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.home.HomeCategoryActivity;
import com.ellarel.wholesalemarket.ui.home.module.HomeCategoryActivityModule;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeCategoryActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
        modules = {
                HomeCategoryActivityModule.class
        },
        dependencies = AppComponent.class
)

public interface HomeCategoryActivityComponent{
    // Fills the activity's injectable members and hands the same activity back.
    HomeCategoryActivity inject(HomeCategoryActivity homeCategoryActivity);
    HomeCategoryActivityPresenter presenter();
}
