/*
 * Supplies Dagger with a NetworkMonitor by asking SystemApiServiceModule to build one from a
 * Context taken from the injected provider, and refuses a null result.
 */
package com.ellarel.wholesalemarket.remoteData.systemApi;

import android.content.Context;

import com.ellarel.wholesalemarket.remoteData.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemApiServiceModule_ProvideNetworkMonitorFactory
    implements Factory<NetworkMonitor> {
  private final SystemApiServiceModule module;

  private final Provider<Context> contextProvider;

  public SystemApiServiceModule_ProvideNetworkMonitorFactory(
      SystemApiServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // Each get() fetches a Context from the provider and calls the module again.
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideNetworkMonitor(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemApiServiceModule_ProvideNetworkMonitorFactory create(
      SystemApiServiceModule module, Provider<Context> contextProvider) {
    return new SystemApiServiceModule_ProvideNetworkMonitorFactory(module, contextProvider);
  }

  /**
   * Makes the same null-checked module call without a Provider, for callers that already hold the
   * module and a Context.
   */
  public static NetworkMonitor proxyProvideNetworkMonitor(SystemApiServiceModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideNetworkMonitor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
