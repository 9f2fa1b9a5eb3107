/*
 * Creates AppboyPropertiesImpl objects for Dagger, each built around an AppProperties obtained
 * from the stored provider, so this object depends on whatever AppProperties binding the graph
 * supplies.
 */
package com.renretix.global.properties;

import com.renretix.commons.properties.AppProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppboyPropertiesImpl_Factory implements Factory<AppboyPropertiesImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  public AppboyPropertiesImpl_Factory(Provider<AppProperties> appPropertiesProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public AppboyPropertiesImpl get() {
    // The AppProperties is resolved on each call; no instance is cached here, so any scoping
    // belongs to the provider.
    return newInstance(appPropertiesProvider.get());
  }

  public static AppboyPropertiesImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider) {
    return new AppboyPropertiesImpl_Factory(appPropertiesProvider);
  }

  public static AppboyPropertiesImpl newInstance(AppProperties appProperties) {
    return new AppboyPropertiesImpl(appProperties);
  }
}
