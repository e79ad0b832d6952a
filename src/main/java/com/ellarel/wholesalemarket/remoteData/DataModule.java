/*
 * Dagger module that supplies one DataPresenter, kept for the component's lifetime through
 * @Singleton.
 */
package com.ellarel.wholesalemarket.remoteData;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModule {

    @Provides
    @Singleton
    DataPresenter provideDataPresenter() {
        return new DataPresenter();
    }
}
