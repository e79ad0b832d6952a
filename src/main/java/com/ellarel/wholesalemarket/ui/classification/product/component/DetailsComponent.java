/*
 * Declares the activity-scoped injector for DetailsActivity, which depends on AppComponent and
 * takes its bindings from DetailsModule; it both fills the activity's injected fields and exposes
 * the presenter directly.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.DetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.module.DetailsModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.DetailsAcitivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = {AppComponent.class},
        modules = {DetailsModule.class}
)
public interface DetailsComponent {
    // Returns the same activity that was passed in, once its fields are set.
    DetailsActivity inject(DetailsActivity activity);

    // Within one component, this returns the presenter that inject assigns.
    DetailsAcitivityPresenter presenter();

}
