/*
 * Produces TrackingValidationInterceptor objects, each built from an AppProperties taken from the
 * stored provider when get() is called. create and newInstance are static entry points: the first
 * wraps a provider into a factory, and the second builds the interceptor from a ready
 * AppProperties.
 */
package com.renretix.servicecore.internal.interceptors;

import com.renretix.commons.properties.AppProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingValidationInterceptor_Factory implements Factory<TrackingValidationInterceptor> {
  private final Provider<AppProperties> appPropertiesProvider;

  public TrackingValidationInterceptor_Factory(Provider<AppProperties> appPropertiesProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public TrackingValidationInterceptor get() {
    // A new interceptor comes back on every call.
    return newInstance(appPropertiesProvider.get());
  }

  public static TrackingValidationInterceptor_Factory create(
      Provider<AppProperties> appPropertiesProvider) {
    return new TrackingValidationInterceptor_Factory(appPropertiesProvider);
  }

  public static TrackingValidationInterceptor newInstance(AppProperties appProperties) {
    return new TrackingValidationInterceptor(appProperties);
  }
}
