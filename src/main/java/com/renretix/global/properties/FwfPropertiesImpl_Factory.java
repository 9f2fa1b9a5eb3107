/*
 * Creates FwfPropertiesImpl objects for Dagger on top of an AppProperties supplied by the stored
 * provider, in the same way as the other provider-backed factories in this package.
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
public final class FwfPropertiesImpl_Factory implements Factory<FwfPropertiesImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  public FwfPropertiesImpl_Factory(Provider<AppProperties> appPropertiesProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public FwfPropertiesImpl get() {
    return newInstance(appPropertiesProvider.get());
  }

  public static FwfPropertiesImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider) {
    return new FwfPropertiesImpl_Factory(appPropertiesProvider);
  }

  // Lets code outside Dagger build the object directly from an AppProperties it already holds.
  public static FwfPropertiesImpl newInstance(AppProperties appProperties) {
    return new FwfPropertiesImpl(appProperties);
  }
}
