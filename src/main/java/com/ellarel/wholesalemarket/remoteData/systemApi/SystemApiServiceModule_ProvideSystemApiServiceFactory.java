/*
 * Dagger Factory that builds a SystemApiService from the module. It pulls the Context and
 * NetworkMonitor from their providers on each get and turns a null result into a
 * NullPointerException.
 */
package com.ellarel.wholesalemarket.remoteData.systemApi;

import android.content.Context;

import com.ellarel.wholesalemarket.remoteData.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemApiServiceModule_ProvideSystemApiServiceFactory
    implements Factory<SystemApiService> {
  private final SystemApiServiceModule module;

  /**
   * Read on every get, so a cached provider hands back the same Context each time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public SystemApiServiceModule_ProvideSystemApiServiceFactory(
      SystemApiServiceModule module,
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public SystemApiService get() {
    // Each call builds a new OkHttp client and Retrofit service; DaggerAppComponent wraps this
    // factory in DoubleCheck, so that happens once.
    return Preconditions.checkNotNull(
        module.provideSystemApiService(contextProvider.get(), networkMonitorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemApiServiceModule_ProvideSystemApiServiceFactory create(
      SystemApiServiceModule module,
      Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new SystemApiServiceModule_ProvideSystemApiServiceFactory(
        module, contextProvider, networkMonitorProvider);
  }

  /**
   * Builds the service from the values passed in, bypassing the providers, with the same null
   * check.
   */
  public static SystemApiService proxyProvideSystemApiService(
      SystemApiServiceModule instance, Context context, NetworkMonitor networkMonitor) {
    return Preconditions.checkNotNull(
        instance.provideSystemApiService(context, networkMonitor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
