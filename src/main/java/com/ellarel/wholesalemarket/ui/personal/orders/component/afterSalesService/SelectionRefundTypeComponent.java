/*
 * Declares the activity-scoped injection graph for SelectionRefundTypeActivity, which requires a
 * SelectionRefundTypeModule and an AppComponent dependency to be supplied before building.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService.SelectionRefundTypeActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.SelectionRefundTypeModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.SelectionRefundTypePresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class
        ,modules = SelectionRefundTypeModule.class)
public interface SelectionRefundTypeComponent {

    SelectionRefundTypeActivity inject(SelectionRefundTypeActivity activity);

    /**
     * Gives direct access to the presenter; on one component it is the same object that inject
     * assigns to the activity.
     */
    SelectionRefundTypePresenter selectionRefundTypePresenter();
}
