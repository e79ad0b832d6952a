/*
 * Declares the injection graph for the address selection screen: AddressSelectModule supplies the
 * presenter, AppComponent must be given as a parent, and DaggerAddressSelectComponent implements
 * it.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.AddressSelectActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.AddressSelectModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.AddressSelectPresenter;

import dagger.Component;

/**
 * 地址选择界面的Compenent
 *
 * Title    ：com.ellarel.wholesalemarket.ui.personal.information.component
 * PackAge  : AddressSelectComponent
 * des      : Dagger2的Component通过注解Module解决了不同模块之间提供相同对象的问题!并且增加了Scope注解，来判断范围
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddressSelectModule.class)
public interface AddressSelectComponent {
    /**
     * Injects the presenter into the passed activity and returns that activity.
     */
    AddressSelectActivity inject(AddressSelectActivity addressSelectActivity);

    /**
     * Gives direct access to the presenter; repeated calls on one component instance return the
     * same object.
     */
    AddressSelectPresenter addressSelectPresenter();
}
