/*
 * Builds IsSouthAmericanCountryImpl use cases from a LocationDataRepository. get() resolves the
 * single stored provider and delegates to newInstance, which calls the use case constructor.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsSouthAmericanCountryImpl_Factory implements Factory<IsSouthAmericanCountryImpl> {
  /**
   * The only dependency, left unresolved until get() is called.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public IsSouthAmericanCountryImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  /**
   * A new IsSouthAmericanCountryImpl is constructed on every call, and this factory caches
   * nothing.
   */
  @Override
  public IsSouthAmericanCountryImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static IsSouthAmericanCountryImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new IsSouthAmericanCountryImpl_Factory(locationDataRepositoryProvider);
  }

  public static IsSouthAmericanCountryImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new IsSouthAmericanCountryImpl(locationDataRepository);
  }
}
