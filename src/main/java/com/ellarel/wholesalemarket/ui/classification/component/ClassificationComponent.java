/*
 * Declares the activity-scoped injection graph for FragmentClassification, built on AppComponent
 * with bindings from ClassificationModule. The inject method fills the fragment's injected
 * members, and classificationPresenter hands out the ClassificationPresenter directly.
 */
package com.ellarel.wholesalemarket.ui.classification.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;
import com.ellarel.wholesalemarket.ui.classification.module.ClassificationModule;
import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassificationModule.class)
public interface ClassificationComponent {
    FragmentClassification inject(FragmentClassification fragment);

    ClassificationPresenter classificationPresenter();
}
