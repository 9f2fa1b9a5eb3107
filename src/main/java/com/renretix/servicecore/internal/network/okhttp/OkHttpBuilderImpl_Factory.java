/*
 * Supplies OkHttpBuilderImpl objects assembled from eight providers: app properties, five
 * interceptor-related pieces, a debug manager and an OkHttp Cache. The constructor and create only
 * store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and forwards them to newInstance, which calls the OkHttpBuilderImpl constructor.
 * newInstance can also be called directly by code that already has all eight dependencies.
 */
package com.renretix.servicecore.internal.network.okhttp;

import com.renretix.commons.properties.AppProperties;
import com.renretix.servicecore.internal.interceptors.CustomInterceptorManager;
import com.renretix.servicecore.internal.interceptors.DebugLogInterceptor;
import com.renretix.servicecore.internal.interceptors.HeaderInterceptor;
import com.renretix.servicecore.internal.interceptors.NetworkStateInterceptor;
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor;
import com.renretix.servicecore.internal.utils.DebugManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class OkHttpBuilderImpl_Factory implements Factory<OkHttpBuilderImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<NetworkStateInterceptor> networkStateInterceptorProvider;

  private final Provider<DebugLogInterceptor> debugLogInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * Holds the manager type rather than a single interceptor; the field is named after the
   * interceptorManager constructor parameter.
   */
  private final Provider<CustomInterceptorManager> interceptorManagerProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<DebugManager> debugManagerProvider;

  /**
   * The okhttp3.Cache comes from its own provider, so its directory and size are decided wherever
   * that binding is set up, not here.
   */
  private final Provider<Cache> cacheProvider;

  public OkHttpBuilderImpl_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<NetworkStateInterceptor> networkStateInterceptorProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<CustomInterceptorManager> interceptorManagerProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<DebugManager> debugManagerProvider, Provider<Cache> cacheProvider) {
    // Storing providers rather than values keeps construction cheap and defers asking for any
    // dependency until get() runs.
    this.appPropertiesProvider = appPropertiesProvider;
    this.networkStateInterceptorProvider = networkStateInterceptorProvider;
    this.debugLogInterceptorProvider = debugLogInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.interceptorManagerProvider = interceptorManagerProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.debugManagerProvider = debugManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpBuilderImpl get() {
    // Providers are queried left to right on every call, in constructor order; if one throws, the
    // later ones are not queried and no builder is returned.
    return newInstance(appPropertiesProvider.get(), networkStateInterceptorProvider.get(), debugLogInterceptorProvider.get(), headerInterceptorProvider.get(), interceptorManagerProvider.get(), refreshTokenInterceptorProvider.get(), debugManagerProvider.get(), cacheProvider.get());
  }

  public static OkHttpBuilderImpl_Factory create(Provider<AppProperties> appPropertiesProvider,
      Provider<NetworkStateInterceptor> networkStateInterceptorProvider,
      Provider<DebugLogInterceptor> debugLogInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<CustomInterceptorManager> interceptorManagerProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<DebugManager> debugManagerProvider, Provider<Cache> cacheProvider) {
    // Each call yields a separate factory holding the given providers, and two factories built
    // from the same providers resolve dependencies the same way.
    return new OkHttpBuilderImpl_Factory(appPropertiesProvider, networkStateInterceptorProvider, debugLogInterceptorProvider, headerInterceptorProvider, interceptorManagerProvider, refreshTokenInterceptorProvider, debugManagerProvider, cacheProvider);
  }

  /**
   * No null checks are made, so a missing dependency passed here reaches the OkHttpBuilderImpl
   * constructor as is.
   */
  public static OkHttpBuilderImpl newInstance(AppProperties appProperties,
      NetworkStateInterceptor networkStateInterceptor,
      DebugLogInterceptor debugLogInterceptor, HeaderInterceptor headerInterceptor,
      CustomInterceptorManager interceptorManager,
      RefreshTokenInterceptor refreshTokenInterceptor, DebugManager debugManager, Cache cache) {
    return new OkHttpBuilderImpl(appProperties, networkStateInterceptor, debugLogInterceptor, headerInterceptor, interceptorManager, refreshTokenInterceptor, debugManager, cache);
  }
}
