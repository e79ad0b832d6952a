/*
 * Dagger singleton component built from AppModule, SystemApiServiceModule and DataModule. It
 * exposes the application, the system API service and the data presenter, which the base activity
 * and fragments hand to subclasses through setupActivityComponent.
 */
package com.ellarel.wholesalemarket.ui.base;

import android.app.Application;

import com.ellarel.wholesalemarket.remoteData.DataModule;
import com.ellarel.wholesalemarket.remoteData.DataPresenter;
import com.ellarel.wholesalemarket.remoteData.systemApi.SystemApiService;
import com.ellarel.wholesalemarket.remoteData.systemApi.SystemApiServiceModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 注入全局单例
 */
@Singleton
@Component(modules = {AppModule.class, SystemApiServiceModule.class, DataModule.class})
public interface AppComponent {
    Application getApplication();

    SystemApiService getSystemService();

    DataPresenter getDataPresenter();
}
