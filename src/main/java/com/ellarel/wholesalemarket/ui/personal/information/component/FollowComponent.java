/*
 * Declares the Dagger graph for FollowActivity. The generated builder must be given an
 * AppComponent dependency, FollowModule supplies the screen's bindings, and the component can
 * inject the activity or hand out its presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.FollowModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.FollowPresenter;

import dagger.Component;

/**
 * 我的关注类列表
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FollowModule.class) public interface FollowComponent {
  //参数名字是随意命名的  类型不能错
  FollowActivity inject(FollowActivity followActivity);

  /**
   * Exposes the FollowPresenter binding directly, for code that holds the component rather than
   * the injected activity.
   */
  FollowPresenter followPresenter();
}
