/*
 * Dagger module holding the Application passed in at construction and handing it out both as
 * Application and as Context.
 */
package com.ellarel.wholesalemarket.ui.base;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide module built from the Application.
 */
@Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    /**
     * Returns the same object as provideApplication, so this Context lives as long as the app.
     */
    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }
}
