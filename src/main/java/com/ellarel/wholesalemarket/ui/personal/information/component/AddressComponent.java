/*
 * Declares the injection graph for the address management screen: AddressModule supplies bindings,
 * AppComponent must be given as a parent whose exposed bindings it may use, and ActivityScope
 * marks the scope of its cached bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressPresenter;

import dagger.Component;

/**
 * 地址管理界面Compenent
 *
 * Title    ：com.ellarel.wholesalemarket.ui.personal.information.component
 * PackAge  : AddressComponent
 * des      : Dagger2的Component通过注解Module解决了不同模块之间提供相同对象的问题!并且增加了Scope注解，来判断范围
 */
@ActivityScope              //  标识，不同的注解
@Component(modules = AddressModule.class,dependencies = AppComponent.class)
public interface AddressComponent {
    /**
     * Fills the injectable members of the given activity; the return type lets the call be
     * chained.
     */
    AddressActivity inject(AddressActivity activity);

    /**
     * Lets code holding the component fetch the presenter without injecting an activity.
     */
    AddressPresenter addressPresenter();
}
