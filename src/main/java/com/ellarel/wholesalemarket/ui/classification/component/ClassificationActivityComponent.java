/*
 * Declares the activity-scoped injection graph for ClassificationActivity. It depends on
 * AppComponent and takes its bindings from ClassificationActivityModule. Through inject it fills
 * the activity's injected members, and it also exposes the ClassificationActivityPresenter
 * directly.
 */
package com.ellarel.wholesalemarket.ui.classification.component;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.classification.module.ClassificationActivityModule;
import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassificationActivityModule.class)
public interface ClassificationActivityComponent {
    ClassificationActivity inject(ClassificationActivity activity);

    ClassificationActivityPresenter classificationPresenter();
}
