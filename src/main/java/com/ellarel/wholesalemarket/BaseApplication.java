/*
 * Application subclass that, in onCreate, stores itself in a static field and builds the Dagger
 * AppComponent from an AppModule given this application, a SystemApiServiceModule and a
 * DataModule. get reaches the same object by casting a Context's application context, while
 * getInstance and getAppComponent return null if called before onCreate has run.
 */
package com.ellarel.wholesalemarket;

import android.app.Application;
import android.content.Context;

import com.ellarel.wholesalemarket.remoteData.DataModule;
import com.ellarel.wholesalemarket.remoteData.systemApi.SystemApiServiceModule;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.AppModule;
import com.ellarel.wholesalemarket.ui.base.DaggerAppComponent;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private AppComponent appComponent;

    /**
     * Throws ClassCastException if the application context is not a BaseApplication.
     */
    public static BaseApplication get(Context context) {
        return (BaseApplication) context.getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .systemApiServiceModule(new SystemApiServiceModule())
                .dataModule(new DataModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
