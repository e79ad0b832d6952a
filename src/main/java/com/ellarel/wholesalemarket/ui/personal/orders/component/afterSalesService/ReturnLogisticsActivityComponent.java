/*
 * Declares the activity-scoped injection graph for ReturnLogisticsActivity, built from
 * ReturnLogisticsActivityModule and an AppComponent dependency.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ReturnLogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ReturnLogisticsActivityModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ReturnLogisticsActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class
        , modules = ReturnLogisticsActivityModule.class)
public interface ReturnLogisticsActivityComponent {

    /**
     * Fills the activity's presenter member and returns that same activity.
     */
    ReturnLogisticsActivity inject(ReturnLogisticsActivity activity);

    /**
     * Returns ReturnLogisticsActivityPresenter, the same instance that inject supplies to the
     * activity on one component.
     */
    ReturnLogisticsActivityPresenter refundReturnLogisticsActivity();
}
