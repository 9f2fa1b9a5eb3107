/*
 * Builds OutOfDeliveryZoneTrackingImpl objects from a LocationFlowsTrackingRepository and a
 * TrackingAttributesRepository, both reached through providers stored at construction. Each get()
 * pulls one value from each provider and passes them, in constructor order, to newInstance;
 * whether those values are shared or new depends on the providers.
 */
package com.renretix.location_flows.core.tracking;

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutOfDeliveryZoneTrackingImpl_Factory implements Factory<OutOfDeliveryZoneTrackingImpl> {
  private final Provider<LocationFlowsTrackingRepository> locationFlowsTrackingManagerProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  public OutOfDeliveryZoneTrackingImpl_Factory(
      Provider<LocationFlowsTrackingRepository> locationFlowsTrackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    // There are no null checks, so a null provider is kept and throws NullPointerException only
    // when get() runs.
    this.locationFlowsTrackingManagerProvider = locationFlowsTrackingManagerProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
  }

  @Override
  public OutOfDeliveryZoneTrackingImpl get() {
    // Arguments are evaluated left to right, so the tracking repository provider is consulted
    // before the attributes provider.
    return newInstance(locationFlowsTrackingManagerProvider.get(), trackingAttributesRepositoryProvider.get());
  }

  public static OutOfDeliveryZoneTrackingImpl_Factory create(
      Provider<LocationFlowsTrackingRepository> locationFlowsTrackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    return new OutOfDeliveryZoneTrackingImpl_Factory(locationFlowsTrackingManagerProvider, trackingAttributesRepositoryProvider);
  }

  public static OutOfDeliveryZoneTrackingImpl newInstance(
      LocationFlowsTrackingRepository locationFlowsTrackingManager,
      TrackingAttributesRepository trackingAttributesRepository) {
    // Parameter order matches the factory's fields, with the tracking repository first and the
    // attributes repository second.
    return new OutOfDeliveryZoneTrackingImpl(locationFlowsTrackingManager, trackingAttributesRepository);
  }
}
