/*
 * Sets a ProductsActivity's presenter field, taking the value from the given Provider once for
 * each injectMembers call.
 */
package com.ellarel.wholesalemarket.ui.classification.product;

import com.ellarel.wholesalemarket.ui.classification.product.presenter.ProductsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsActivity_MembersInjector implements MembersInjector<ProductsActivity> {
    private final Provider<ProductsActivityPresenter> presenterProvider;

    public ProductsActivity_MembersInjector(Provider<ProductsActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProductsActivity> create(
            Provider<ProductsActivityPresenter> presenterProvider) {
        return new ProductsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProductsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a caller that already holds a presenter can assign it directly. The field must
     * stay non-private for this assignment to compile.
     */
    public static void injectPresenter(
            ProductsActivity instance, ProductsActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
