/*
 * Supplies a classification fragment and a ClassificationPresenter bound to it to a Dagger
 * component. Both bindings use the activity scope, so one component shares a single fragment and
 * presenter. The fragment's app component is read once, in the constructor.
 */
package com.ellarel.wholesalemarket.ui.classification.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;
import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassificationModule {

    private FragmentClassification fragmentClassification;
    private AppComponent appComponent;
    
    /**
     * Dereferences fragmentClassification.appComponent here, so the fragment must be non-null and
     * already hold its app component when the module is created.
     */
    public ClassificationModule(FragmentClassification fragmentClassification) {
        this.fragmentClassification = fragmentClassification;
        this.appComponent = fragmentClassification.appComponent;
    }

    @ActivityScope
    @Provides
    FragmentClassification provideFragmentClassification() {
        return this.fragmentClassification;
    }

    @ActivityScope
    @Provides
    ClassificationPresenter provideShopCartPresenter() {
        // A new presenter per call, wired to the same fragment and app component captured above.
        return new ClassificationPresenter(this.fragmentClassification, this.appComponent);
    }

}
