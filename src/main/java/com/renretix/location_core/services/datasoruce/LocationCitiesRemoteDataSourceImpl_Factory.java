/*
 * Builds LocationCitiesRemoteDataSourceImpl objects for Dagger from a stored Provider of
 * LocationService. Each get() call resolves a service from the provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.renretix.location_core.services.datasoruce;

import com.renretix.location_core.services.apiclient.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCitiesRemoteDataSourceImpl_Factory implements Factory<LocationCitiesRemoteDataSourceImpl> {
  /**
   * Nothing is fetched from this provider until get() is called.
   */
  private final Provider<LocationService> locationServiceProvider;

  public LocationCitiesRemoteDataSourceImpl_Factory(
      Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationCitiesRemoteDataSourceImpl get() {
    // A new data source is created per call, while the LocationService may be shared if its
    // provider is scoped.
    return newInstance(locationServiceProvider.get());
  }

  public static LocationCitiesRemoteDataSourceImpl_Factory create(
      Provider<LocationService> locationServiceProvider) {
    return new LocationCitiesRemoteDataSourceImpl_Factory(locationServiceProvider);
  }

  public static LocationCitiesRemoteDataSourceImpl newInstance(
      LocationService locationService) {
    return new LocationCitiesRemoteDataSourceImpl(locationService);
  }
}
