/*
 * Builds LocationTrackingImpl objects for Dagger. On each get(), the stored provider is asked for
 * a LocationDataRepository, and that repository is passed to the LocationTrackingImpl constructor,
 * so every get() returns a new instance.
 */
package com.renretix.location_core.businesslogic.tracking;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationTrackingImpl_Factory implements Factory<LocationTrackingImpl> {
  /**
   * The repository source is read only inside get(). A null provider therefore fails there with a
   * NullPointerException, not when the factory is constructed.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public LocationTrackingImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  public static LocationTrackingImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new LocationTrackingImpl_Factory(locationDataRepositoryProvider);
  }

  public static LocationTrackingImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new LocationTrackingImpl(locationDataRepository);
  }

  @Override
  public LocationTrackingImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }
}
