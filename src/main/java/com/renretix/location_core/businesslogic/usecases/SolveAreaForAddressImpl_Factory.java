/*
 * Builds SolveAreaForAddressImpl objects for Dagger from a LocationDataRepository provider and an
 * AreaRepository provider. get() resolves the location-data repository first and the area
 * repository second, then passes them to newInstance(). A new SolveAreaForAddressImpl is
 * constructed on each call.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SolveAreaForAddressImpl_Factory implements Factory<SolveAreaForAddressImpl> {
  /**
   * LocationDataRepository is also what LocationTrackingImpl receives, and AreaRepository is also
   * given to GetCityByCoordinatesImpl. Whether these use cases share one repository depends on the
   * providers supplied.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  public SolveAreaForAddressImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  public static SolveAreaForAddressImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    return new SolveAreaForAddressImpl_Factory(locationDataRepositoryProvider, areaRepositoryProvider);
  }

  public static SolveAreaForAddressImpl newInstance(LocationDataRepository locationDataRepository,
      AreaRepository areaRepository) {
    return new SolveAreaForAddressImpl(locationDataRepository, areaRepository);
  }

  @Override
  public SolveAreaForAddressImpl get() {
    return newInstance(locationDataRepositoryProvider.get(), areaRepositoryProvider.get());
  }
}
