/*
 * Declares the activity-scoped injector for ScreenActivity, which depends on AppComponent and
 * draws its bindings from ScreenActivityModule; it injects the activity and also exposes the
 * presenter directly to callers.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.ScreenActivity;
import com.ellarel.wholesalemarket.ui.classification.product.module.ScreenActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ScreenActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = {AppComponent.class},
        modules = {ScreenActivityModule.class}
)
public interface ScreenActivityComponent {
    // Returns the same activity that was passed in, with its members set.
    ScreenActivity inject(ScreenActivity activity);

    // Within one component, returns the presenter that inject hands to the activity.
    ScreenActivityPresenter screenActivityPresenter();

}
