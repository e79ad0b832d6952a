/*
 * Binds the payment-success activity and a presenter for it into a Dagger graph under
 * ActivityScope. The constructor stores the activity together with its appComponent. The presenter
 * provider combines the two, while the activity provider returns the stored object unchanged.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.PaySuccessActivityPresenter;

import dagger.Provides;

@dagger.Module
public class PaySuccessActivityModule {

    private PaySuccessActivity activity;
    private AppComponent appComponent;

    public PaySuccessActivityModule(PaySuccessActivity activity) {
        this.activity = activity;
        // Taken from the activity when the module is created, so it must already be set by then.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    PaySuccessActivity provideOrderPaySuccessActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    PaySuccessActivityPresenter provideOrderPaySuccessActivityPresenter() {
        return new PaySuccessActivityPresenter(activity, appComponent);
    }
}
