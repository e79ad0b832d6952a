/*
 * Supplies the Dagger graph with the presenter for the collection screen. It builds that presenter
 * from the given activity and the component that activity holds.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.base.ActivityScope;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.CollectionActivity;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CollectionPresenter;

import dagger.Provides;

@dagger.Module
public class CollectionModule {
    private CollectionActivity collectionActivity;
    private AppComponent appComponent;

    /**
     * The activity's appComponent is copied now, so it must be assigned before this module is
     * constructed; later changes to it are not picked up.
     */
    public CollectionModule(CollectionActivity collectionActivity) {
        this.collectionActivity = collectionActivity;
        this.appComponent = collectionActivity.appComponent;
    }

    //presenter
    @Provides
    @ActivityScope
    CollectionPresenter provideCollectionPresenter() {
        // Because of @ActivityScope, one presenter is made per component instance and then reused
        // for every injection in it.
        return new CollectionPresenter(collectionActivity, appComponent);
    }
}
