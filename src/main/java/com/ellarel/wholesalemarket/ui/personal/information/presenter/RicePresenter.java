/*
 * Keeps references to the RiceActivity and the AppComponent given to its constructor. It defines
 * no requests beyond what BasePresenter supplies.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.RiceActivity;

public class RicePresenter extends BasePresenter {

    private RiceActivity riceActivity;
    private AppComponent appComponent;

    public RicePresenter(RiceActivity riceActivity, AppComponent appComponent) {
        this.riceActivity = riceActivity;
        this.appComponent = appComponent;
    }
}
