/*
 * Declares an activity-scoped component for PaySuccessActivity, built from
 * PaySuccessActivityModule with AppComponent as a required dependency.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.PaySuccessActivity;
import com.ellarel.wholesalemarket.ui.shopcart.module.PaySuccessActivityModule;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.PaySuccessActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = PaySuccessActivityModule.class, dependencies = AppComponent.class)
public interface PaySuccessActivityComponent {
    /**
     * Injects the activity's members and returns it.
     */
    PaySuccessActivity inject(PaySuccessActivity paySuccessActivity);
    /**
     * Returns the scoped presenter instance that inject also provides.
     */
    PaySuccessActivityPresenter paySuccessActivityPresenter();
}
