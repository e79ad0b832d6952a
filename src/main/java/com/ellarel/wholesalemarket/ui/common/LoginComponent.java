/*
 * Dagger component that builds LoginModule's bindings on top of AppComponent, fills
 * LoginPopupWindow's injected fields and exposes its LoginPresenter.
 */
package com.ellarel.wholesalemarket.ui.common;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;

import dagger.Component;

//在接口中编写注入方法通知Dagger帮执行
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    LoginPopupWindow inject(LoginPopupWindow activity);

    LoginPresenter loginPresenter();
}
