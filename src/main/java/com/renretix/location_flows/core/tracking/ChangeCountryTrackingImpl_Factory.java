/*
 * Builds ChangeCountryTrackingImpl objects from two dependencies, a
 * LocationFlowsTrackingRepository and a LocationDataRepository, each held as a provider. Nothing
 * is resolved at construction; every get() asks both providers anew and passes the results to
 * newInstance, which calls the constructor.
 */
package com.renretix.location_flows.core.tracking;

import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeCountryTrackingImpl_Factory implements Factory<ChangeCountryTrackingImpl> {
  // Supplies the first constructor argument.
  private final Provider<LocationFlowsTrackingRepository> trackingManagerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public ChangeCountryTrackingImpl_Factory(Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public ChangeCountryTrackingImpl get() {
    // Java evaluates arguments left to right, so the tracking repository is requested before the
    // location data repository on each call.
    return newInstance(trackingManagerProvider.get(), locationDataRepositoryProvider.get());
  }

  public static ChangeCountryTrackingImpl_Factory create(
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    // Returns a new factory on each call, and no instance is cached here.
    return new ChangeCountryTrackingImpl_Factory(trackingManagerProvider, locationDataRepositoryProvider);
  }

  public static ChangeCountryTrackingImpl newInstance(
      LocationFlowsTrackingRepository trackingManager,
      LocationDataRepository locationDataRepository) {
    return new ChangeCountryTrackingImpl(trackingManager, locationDataRepository);
  }
}
