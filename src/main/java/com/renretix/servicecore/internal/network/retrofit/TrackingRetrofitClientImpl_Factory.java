/*
 * Supplies TrackingRetrofitClientImpl instances to the dependency graph from four providers: an
 * OkHttpBuilder, a RetrofitBuilder, a TrackingValidationInterceptor and ServiceProperties. create
 * captures the providers once, get resolves them and passes the results to newInstance, and
 * newInstance forwards them unchanged to the constructor. No value is cached here, so how long the
 * client and its inputs live is set by how the graph scopes these providers.
 */
package com.renretix.servicecore.internal.network.retrofit;

import com.renretix.servicecore.internal.core.ServiceProperties;
import com.renretix.servicecore.internal.interceptors.TrackingValidationInterceptor;
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingRetrofitClientImpl_Factory implements Factory<TrackingRetrofitClientImpl> {
  /**
   * These are held as providers rather than values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<OkHttpBuilder> okHttpBuilderProvider;

  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<TrackingValidationInterceptor> trackingValidationInterceptorProvider;

  private final Provider<ServiceProperties> servicePropertiesProvider;

  public TrackingRetrofitClientImpl_Factory(Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<TrackingValidationInterceptor> trackingValidationInterceptorProvider,
      Provider<ServiceProperties> servicePropertiesProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.trackingValidationInterceptorProvider = trackingValidationInterceptorProvider;
    this.servicePropertiesProvider = servicePropertiesProvider;
  }

  @Override
  public TrackingRetrofitClientImpl get() {
    // The four providers are resolved in argument order, so a provider that throws stops the later
    // ones from being asked, and no client is built.
    return newInstance(okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), trackingValidationInterceptorProvider.get(), servicePropertiesProvider.get());
  }

  public static TrackingRetrofitClientImpl_Factory create(
      Provider<OkHttpBuilder> okHttpBuilderProvider,
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<TrackingValidationInterceptor> trackingValidationInterceptorProvider,
      Provider<ServiceProperties> servicePropertiesProvider) {
    return new TrackingRetrofitClientImpl_Factory(okHttpBuilderProvider, retrofitBuilderProvider, trackingValidationInterceptorProvider, servicePropertiesProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this to build a client without going
   * through providers.
   */
  public static TrackingRetrofitClientImpl newInstance(OkHttpBuilder okHttpBuilder,
      RetrofitBuilder retrofitBuilder, TrackingValidationInterceptor trackingValidationInterceptor,
      ServiceProperties serviceProperties) {
    return new TrackingRetrofitClientImpl(okHttpBuilder, retrofitBuilder, trackingValidationInterceptor, serviceProperties);
  }
}
