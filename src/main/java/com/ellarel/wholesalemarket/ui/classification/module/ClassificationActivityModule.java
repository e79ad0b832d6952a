/*
 * Supplies the classification activity and a presenter bound to it to a Dagger component. Both
 * bindings carry the activity scope, so one component reuses one activity and one presenter. The
 * activity and its app component are captured once, in the constructor.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassificationActivityModule {

    private ClassificationActivity classificationActivity;
    private AppComponent appComponent;

    /**
     * Reads the activity's appComponent field at once, so that field must be set before this
     * module is built; otherwise null is captured and later handed to the presenter.
     */
    public ClassificationActivityModule(ClassificationActivity classificationActivity) {
        this.classificationActivity = classificationActivity;
        this.appComponent = classificationActivity.appComponent;
    }

    @ActivityScope
    @Provides
    ClassificationActivity provideClassificationActivity() {
        return this.classificationActivity;
    }

    @ActivityScope
    @Provides
    ClassificationActivityPresenter provideClassficationPresenter() {
        // Builds a new presenter on each call; any reuse comes from the scope on this binding, not
        // from this method.
        return new ClassificationActivityPresenter(this.classificationActivity, this.appComponent);
    }

}
