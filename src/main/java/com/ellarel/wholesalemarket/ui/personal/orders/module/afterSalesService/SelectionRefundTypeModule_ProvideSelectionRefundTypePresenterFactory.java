/*
 * Adapts provideSelectionRefundTypePresenter() to Dagger's Factory interface, giving get() for the
 * component and a static proxy for direct calls. Both reject a null presenter with a
 * NullPointerException.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.SelectionRefundTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionRefundTypeModule_ProvideSelectionRefundTypePresenterFactory implements Factory<SelectionRefundTypePresenter> {
    private final SelectionRefundTypeModule module;

    public SelectionRefundTypeModule_ProvideSelectionRefundTypePresenterFactory(SelectionRefundTypeModule module) {
        this.module = module;
    }

    @Override
    public SelectionRefundTypePresenter get() {
        // Nothing is cached: each get() returns whatever new presenter the module builds, so one
        // presenter per activity depends on the scope binding.
        return Preconditions.checkNotNull(
                module.provideSelectionRefundTypePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectionRefundTypeModule_ProvideSelectionRefundTypePresenterFactory create(SelectionRefundTypeModule module) {
        return new SelectionRefundTypeModule_ProvideSelectionRefundTypePresenterFactory(module);
    }

    /**
     * Calls the given module directly and applies the same null check.
     */
    public static SelectionRefundTypePresenter proxyProvideSelectionRefundTypePresenter(SelectionRefundTypeModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSelectionRefundTypePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
