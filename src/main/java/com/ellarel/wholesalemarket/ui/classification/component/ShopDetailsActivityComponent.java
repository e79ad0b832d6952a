/*
 * Declares the activity-scoped injection graph for the producer details screen, using bindings
 * from ShopDetailsActivityModule on top of AppComponent. ShopDetailsActivity is injected through
 * inject, and the presenter is also exposed directly.
 */
package com.ellarel.wholesalemarket.ui.classification.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.module.ShopDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.classification.presenter.ShopDetailsActivityPresenter;

import dagger.Component;

/**
 * 生产商详情Activity组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopDetailsActivityModule.class)
public interface ShopDetailsActivityComponent {
    ShopDetailsActivity inject(ShopDetailsActivity activity);

    ShopDetailsActivityPresenter shopDetailsActivityPresenter();
}
