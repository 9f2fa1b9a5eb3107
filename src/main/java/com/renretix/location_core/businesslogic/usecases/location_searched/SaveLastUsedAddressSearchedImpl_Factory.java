/*
 * Builds SaveLastUsedAddressSearchedImpl from a location data repository, a LocationTracking
 * instance and an area repository. The graph calls the static create to obtain this factory, and
 * get then pulls one value from each held provider and hands them to newInstance. newInstance is
 * also the direct way to construct the use case outside the graph, for instance in a test.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.location_core.businesslogic.tracking.LocationTracking;
import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory for SaveLastUsedAddressSearchedImpl; every provider is resolved on each get.
 */
@DaggerGenerated
public final class SaveLastUsedAddressSearchedImpl_Factory implements Factory<SaveLastUsedAddressSearchedImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationTracking> locationTrackingProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  public SaveLastUsedAddressSearchedImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationTracking> locationTrackingProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.locationTrackingProvider = locationTrackingProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public SaveLastUsedAddressSearchedImpl get() {
    // Arguments are evaluated left to right, so the providers run in the order data repository,
    // tracking, area repository. An exception from any of them stops get before the constructor
    // runs.
    return newInstance(locationDataRepositoryProvider.get(), locationTrackingProvider.get(), areaRepositoryProvider.get());
  }

  public static SaveLastUsedAddressSearchedImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationTracking> locationTrackingProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    return new SaveLastUsedAddressSearchedImpl_Factory(locationDataRepositoryProvider, locationTrackingProvider, areaRepositoryProvider);
  }

  public static SaveLastUsedAddressSearchedImpl newInstance(
      LocationDataRepository locationDataRepository, LocationTracking locationTracking,
      AreaRepository areaRepository) {
    // The parameter order mirrors the constructor, and each parameter has a distinct type.
    return new SaveLastUsedAddressSearchedImpl(locationDataRepository, locationTracking, areaRepository);
  }
}
