/*
 * Declares the injection graph for the verification code screen, built from CheckCodeModule on top
 * of a required AppComponent and implemented by DaggerCheckCodeCompenent.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.CheckCodeActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.CheckCodeModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CheckCodePresenter;

import dagger.Component;

/**
 * 验证码界面的Compenent
 *
 * Title    ：com.ellarel.wholesalemarket.ui.personal.information.component
 * PackAge  : CheckCodeCompenent
 * des      : Dagger2的Component通过注解Module解决了不同模块之间提供相同对象的问题!并且增加了Scope注解，来判断范围
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CheckCodeModule.class)
public interface CheckCodeCompenent {
    /**
     * Sets the presenter on the given activity and returns the same instance.
     */
    CheckCodeActivity inject(CheckCodeActivity activity);

    /**
     * Returns the presenter cached by the component, shared with any activity it injected.
     */
    CheckCodePresenter checkCodePresenter();
}
