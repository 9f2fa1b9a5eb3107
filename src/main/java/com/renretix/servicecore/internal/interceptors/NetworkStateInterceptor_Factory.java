/*
 * Builds NetworkStateInterceptor objects from a NetworkUtils and a ReportHandlerInterface, both
 * held as providers until get() is called. create wraps the providers into a new factory, and
 * newInstance calls the constructor with already-resolved values; get() links the two by resolving
 * the providers and delegating.
 */
package com.renretix.servicecore.internal.interceptors;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.servicecore.internal.utils.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStateInterceptor_Factory implements Factory<NetworkStateInterceptor> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  public NetworkStateInterceptor_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public NetworkStateInterceptor get() {
    // Both providers are called on every get(), so a new interceptor is built each time with
    // whatever instances those bindings yield.
    return newInstance(networkUtilsProvider.get(), reportHandlerProvider.get());
  }

  public static NetworkStateInterceptor_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    return new NetworkStateInterceptor_Factory(networkUtilsProvider, reportHandlerProvider);
  }

  public static NetworkStateInterceptor newInstance(NetworkUtils networkUtils,
      ReportHandlerInterface reportHandler) {
    return new NetworkStateInterceptor(networkUtils, reportHandler);
  }
}
