/*
 * Declares the injection graph for the collection screen: CollectionModule provides the presenter,
 * AppComponent is a mandatory parent, and ActivityScope marks the scope of cached bindings;
 * DaggerCollectionComponent implements it.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.CollectionActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.CollectionModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CollectionPresenter;

import dagger.Component;

/**
 * 收藏界面Component
 *
 * Title    ：com.ellarel.wholesalemarket.ui.personal.information.component
 * PackAge  : CollectionComponent
 * des      : Dagger2的Component通过注解Module解决了不同模块之间提供相同对象的问题!并且增加了Scope注解，来判断范围
 */
@ActivityScope              //  标识，不同的注解
@Component(modules = CollectionModule.class,dependencies = AppComponent.class)
public interface CollectionComponent {
    /**
     * Assigns the presenter to the activity and returns that activity.
     */
    CollectionActivity inject(CollectionActivity activity);

    /**
     * Accessor for the same presenter instance the activity receives.
     */
    CollectionPresenter collectionPresenter();
}
