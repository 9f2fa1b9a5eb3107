/*
 * Builds GetLocationDataForCoordinatesImpl objects for Dagger. Each get() takes a
 * LocationCitiesRepository from the stored provider and constructs a new
 * GetLocationDataForCoordinatesImpl with it, so no instance is kept between calls.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.LocationCitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLocationDataForCoordinatesImpl_Factory implements Factory<GetLocationDataForCoordinatesImpl> {
  private final Provider<LocationCitiesRepository> locationCitiesRepositoryProvider;

  public GetLocationDataForCoordinatesImpl_Factory(
      Provider<LocationCitiesRepository> locationCitiesRepositoryProvider) {
    this.locationCitiesRepositoryProvider = locationCitiesRepositoryProvider;
  }

  public static GetLocationDataForCoordinatesImpl_Factory create(
      Provider<LocationCitiesRepository> locationCitiesRepositoryProvider) {
    return new GetLocationDataForCoordinatesImpl_Factory(locationCitiesRepositoryProvider);
  }

  /**
   * get() calls this after resolving the provider. Callers that already hold a repository can use
   * it to build an instance without any provider.
   */
  public static GetLocationDataForCoordinatesImpl newInstance(
      LocationCitiesRepository locationCitiesRepository) {
    return new GetLocationDataForCoordinatesImpl(locationCitiesRepository);
  }

  @Override
  public GetLocationDataForCoordinatesImpl get() {
    return newInstance(locationCitiesRepositoryProvider.get());
  }
}
