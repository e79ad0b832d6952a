/*
 * Declares the Dagger graph for MarketingSpecialistActivity. The generated builder needs an
 * AppComponent dependency, while MarketingSpecialistModule supplies the screen's bindings.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.MarketingSpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.module.MarketingSpecialistModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.MarketingSpecialistPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MarketingSpecialistModule.class})
public interface MarketingSpecialistComponent {
    // Fills the activity's injected members from this graph and returns the same activity object,
    // so the call can be chained.
    MarketingSpecialistActivity inject(MarketingSpecialistActivity marketingSpecialistActivity);

    MarketingSpecialistPresenter marketingSpecialistPresenter();
}
