/*
 * Declares the activity-scoped injector for ProductsActivity, which depends on AppComponent and
 * takes its bindings from ProductsActivityModule; it fills the activity's injected fields and also
 * exposes the presenter directly.
 */
package com.ellarel.wholesalemarket.ui.classification.product.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.ProductsActivity;
import com.ellarel.wholesalemarket.ui.classification.product.module.ProductsActivityModule;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.ProductsActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = {AppComponent.class},
        modules = {ProductsActivityModule.class}
)
public interface ProductsActivityComponent {
    // Returns the argument itself, after its members are injected.
    ProductsActivity inject(ProductsActivity productsActivity);

    // Gives the same presenter instance that inject sets, as long as the same component is used.
    ProductsActivityPresenter productsActivityPresenter();

}
