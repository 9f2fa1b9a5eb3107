/*
 * Supplies MWebUrlProviderImpl instances from an AppProperties provider and a
 * LocationDataRepository provider. create stores the providers, get resolves them at call time and
 * delegates to newInstance, which calls the constructor with the two values in the same order.
 */
package com.renretix.servicecore.internal.providers.impl;

import com.renretix.commons.properties.AppProperties;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MWebUrlProviderImpl_Factory implements Factory<MWebUrlProviderImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public MWebUrlProviderImpl_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public MWebUrlProviderImpl get() {
    // AppProperties is fetched first; if either provider throws, the exception reaches the caller
    // and no MWebUrlProviderImpl is created.
    return newInstance(appPropertiesProvider.get(), locationDataRepositoryProvider.get());
  }

  public static MWebUrlProviderImpl_Factory create(Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new MWebUrlProviderImpl_Factory(appPropertiesProvider, locationDataRepositoryProvider);
  }

  /**
   * Callers that already have both dependencies can use this to skip the providers.
   */
  public static MWebUrlProviderImpl newInstance(AppProperties appProperties,
      LocationDataRepository locationDataRepository) {
    return new MWebUrlProviderImpl(appProperties, locationDataRepository);
  }
}
