/*
 * Dagger component built from AppModule, SystemApiServiceModule and DataModule. initialize chains
 * their factories into providers: the Context feeds the NetworkMonitor, both feed the
 * SystemApiService, and the DataPresenter stands alone. DoubleCheck wraps each scoped provider, so
 * its object is built on the first get and shared after that. The getters only read these
 * providers.
 */
package com.ellarel.wholesalemarket.ui.base;

import android.app.Application;
import android.content.Context;

import com.ellarel.wholesalemarket.remoteData.DataModule;
import com.ellarel.wholesalemarket.remoteData.DataModule_ProvideDataPresenterFactory;
import com.ellarel.wholesalemarket.remoteData.DataPresenter;
import com.ellarel.wholesalemarket.remoteData.NetworkMonitor;
import com.ellarel.wholesalemarket.remoteData.systemApi.SystemApiService;
import com.ellarel.wholesalemarket.remoteData.systemApi.SystemApiServiceModule;
import com.ellarel.wholesalemarket.remoteData.systemApi.SystemApiServiceModule_ProvideNetworkMonitorFactory;
import com.ellarel.wholesalemarket.remoteData.systemApi.SystemApiServiceModule_ProvideSystemApiServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app-wide singletons: the Application, the server API and the DataPresenter.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NetworkMonitor> provideNetworkMonitorProvider;

  private Provider<SystemApiService> provideSystemApiServiceProvider;

  private Provider<DataPresenter> provideDataPresenterProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the provider fields it is given,
   * so a provider must be assigned before a later factory uses it. Moving the Context line lower
   * would hand null to the network and service factories.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Not wrapped in DoubleCheck, but in practice it is built once, because only the cached
    // service factory reads it.
    this.provideNetworkMonitorProvider =
        SystemApiServiceModule_ProvideNetworkMonitorFactory.create(
            builder.systemApiServiceModule, provideContextProvider);
    this.provideSystemApiServiceProvider =
        DoubleCheck.provider(
            SystemApiServiceModule_ProvideSystemApiServiceFactory.create(
                builder.systemApiServiceModule,
                provideContextProvider,
                provideNetworkMonitorProvider));
    this.provideDataPresenterProvider =
        DoubleCheck.provider(DataModule_ProvideDataPresenterFactory.create(builder.dataModule));
  }

  @Override
  public Application getApplication() {
    // The first call stores the Application; later calls return that same object.
    return provideApplicationProvider.get();
  }

  @Override
  public SystemApiService getSystemService() {
    // The first call builds the OkHttp client and Retrofit service; every later call gets the
    // cached one.
    return provideSystemApiServiceProvider.get();
  }

  @Override
  public DataPresenter getDataPresenter() {
    return provideDataPresenterProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private SystemApiServiceModule systemApiServiceModule;

    private DataModule dataModule;

    private Builder() {}

    /**
     * appModule must be set before build, or it throws IllegalStateException. The other two
     * modules are created when unset.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (systemApiServiceModule == null) {
        this.systemApiServiceModule = new SystemApiServiceModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null with NullPointerException, so a null module fails at this setter
      // rather than in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder systemApiServiceModule(SystemApiServiceModule systemApiServiceModule) {
      this.systemApiServiceModule = Preconditions.checkNotNull(systemApiServiceModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
