/*
 * Declares the activity-scoped injection graph for RefundDetailsActivity, combining
 * RefundDetailsActivityModule with an AppComponent dependency. Its implementation injects the
 * activity's presenter and also exposes that same presenter through
 * refundDetailsActivityPresenter.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.RefundDetailsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.RefundDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.RefundDetailsActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = RefundDetailsActivityModule.class)
public interface RefundDetailsActivityComponent {

    /**
     * Returns the activity passed in, after its presenter member is set.
     */
    RefundDetailsActivity inject(RefundDetailsActivity activity);

    RefundDetailsActivityPresenter refundDetailsActivityPresenter();
}
