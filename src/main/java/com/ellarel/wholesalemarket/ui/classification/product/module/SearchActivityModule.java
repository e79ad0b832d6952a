/*
 * Supplies a dependency graph with the search activity and a presenter for it, both built from the
 * activity given to the constructor. The activity's appComponent is taken once at construction and
 * handed, with the activity, to every presenter this module builds.
 */
package com.ellarel.wholesalemarket.ui.classification.product.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.ui.classification.product.presenter.SearchActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchActivityModule {
    private SearchActivity activity;
    private AppComponent appComponent;

    /**
     * Captures activity.appComponent at construction, so it must be set first. Later changes on
     * the activity are not seen, and a null activity throws NullPointerException.
     */
    public SearchActivityModule(SearchActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    SearchActivity provideSearchActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    SearchActivityPresenter provideSearchActivityPresenter() {
        // Every call returns a freshly constructed presenter. Holding one per activity is up to
        // the component using this module.
        return new SearchActivityPresenter(activity, appComponent);
    }
}
