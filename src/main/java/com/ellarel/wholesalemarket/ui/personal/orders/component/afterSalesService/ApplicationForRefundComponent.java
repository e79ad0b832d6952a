/*
 * Declares the injection graph for ApplicationForRefundActivity. It is built from
 * ApplicationForRefundModule plus an AppComponent dependency. It fills the activity's injected
 * presenter and can also hand out that same scoped presenter directly.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.ApplicationForRefundActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ApplicationForRefundModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ApplicationForRefundPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class
        ,modules = ApplicationForRefundModule.class)
public interface ApplicationForRefundComponent {

    /**
     * Returns the same activity it receives once its presenter member is set, so callers can chain
     * after injection.
     */
    ApplicationForRefundActivity inject(ApplicationForRefundActivity activity);

    ApplicationForRefundPresenter applicationForRefundPresenter();
}
