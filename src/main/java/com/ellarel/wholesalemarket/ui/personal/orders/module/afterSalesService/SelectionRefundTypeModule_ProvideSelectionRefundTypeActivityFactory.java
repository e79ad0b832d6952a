/*
 * Adapts provideSelectionRefundTypeActivity() to Dagger's Factory interface. create() wraps a
 * module, get() forwards to it on each request, and the static proxy forwards for a given module.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService;

import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionRefundTypeModule_ProvideSelectionRefundTypeActivityFactory implements Factory<SelectionRefundTypeActivity> {
    /**
     * Final and set once, so a factory always reads the module it was created with.
     */
    private final SelectionRefundTypeModule module;

    public SelectionRefundTypeModule_ProvideSelectionRefundTypeActivityFactory(SelectionRefundTypeModule module) {
        this.module = module;
    }

    @Override
    public SelectionRefundTypeActivity get() {
        // checkNotNull turns a null activity into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSelectionRefundTypeActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectionRefundTypeModule_ProvideSelectionRefundTypeActivityFactory create(SelectionRefundTypeModule module) {
        return new SelectionRefundTypeModule_ProvideSelectionRefundTypeActivityFactory(module);
    }

    /**
     * Returns the same null-checked result as get() without needing a factory object.
     */
    public static SelectionRefundTypeActivity proxyProvideSelectionRefundTypeActivity(SelectionRefundTypeModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSelectionRefundTypeActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
