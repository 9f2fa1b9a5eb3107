/*
 * Supplies CustomInterceptorManager instances to Dagger by combining an AppProperties and a
 * CustomInterceptorProvider, each taken from its own provider. get() resolves both and passes them
 * to newInstance, which simply invokes the two-argument constructor.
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
public final class CustomInterceptorManager_Factory implements Factory<CustomInterceptorManager> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<CustomInterceptorProvider> customInterceptorProvider;

  public CustomInterceptorManager_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<CustomInterceptorProvider> customInterceptorProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public CustomInterceptorManager get() {
    // The providers are resolved left to right, app properties first, and the values are passed in
    // the constructor's (AppProperties, CustomInterceptorProvider) order.
    return newInstance(appPropertiesProvider.get(), customInterceptorProvider.get());
  }

  public static CustomInterceptorManager_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<CustomInterceptorProvider> customInterceptorProvider) {
    // Each call returns a fresh factory, so no factory instance is shared.
    return new CustomInterceptorManager_Factory(appPropertiesProvider, customInterceptorProvider);
  }

  public static CustomInterceptorManager newInstance(AppProperties appProperties,
      CustomInterceptorProvider customInterceptorProvider) {
    return new CustomInterceptorManager(appProperties, customInterceptorProvider);
  }
}
