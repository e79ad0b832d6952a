/*
 * Holds the ModifySuccessActivity and the AppComponent passed in by its caller. It sends no
 * requests and adds nothing to what BasePresenter provides.
 */
package com.ellarel.wholesalemarket.ui.personal.information.presenter;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;
import com.ellarel.wholesalemarket.ui.personal.information.ModifySuccessActivity;

public class ModifySuccessPresenter extends BasePresenter {

    private ModifySuccessActivity modifySuccessActivity;
    private AppComponent appComponent;

    public ModifySuccessPresenter(ModifySuccessActivity modifySuccessActivity, AppComponent appComponent) {
        this.modifySuccessActivity = modifySuccessActivity;
        this.appComponent = appComponent;
    }
}
