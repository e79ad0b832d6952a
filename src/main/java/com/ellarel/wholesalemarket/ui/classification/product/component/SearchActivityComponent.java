/*
 * Declares the activity-scoped injector for SearchActivity, which depends on AppComponent and
 * takes its bindings from SearchActivityModule; it injects the activity and also exposes the
 * presenter to callers.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.ui.classification.product.module.SearchActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.SearchActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = {AppComponent.class},
        modules = {SearchActivityModule.class}
)
public interface SearchActivityComponent {
    // Returns the activity it was given, after injection.
    SearchActivity inject(SearchActivity activity);

    // Within one component, returns the presenter instance that inject uses.
    SearchActivityPresenter searchActivityPresenter();

}
