/*
 * Supplies the confirm-order activity and a presenter for it to a Dagger graph, both marked
 * ActivityScope. The constructor stores the activity and its appComponent once, and both provider
 * methods work from those two stored fields.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.ConfirmOrderActivity;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.ConfirmOrderActivityPresenter;

import dagger.Provides;

@dagger.Module
public class ConfirmOrderActivityModule {

    private ConfirmOrderActivity activity;
    private AppComponent appComponent;

    public ConfirmOrderActivityModule(ConfirmOrderActivity activity) {
        this.activity = activity;
        // Read only here, so the activity's appComponent must already be assigned before this
        // module is constructed.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ConfirmOrderActivity provideConfirmOrderActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    ConfirmOrderActivityPresenter provideConfirmOrderActivityPresenter() {
        return new ConfirmOrderActivityPresenter(activity, appComponent);
    }
}
