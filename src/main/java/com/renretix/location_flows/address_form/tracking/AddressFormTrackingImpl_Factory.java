/*
 * Assembles AddressFormTrackingImpl from three providers: the location-flows tracking repository,
 * the location data repository and the tracking-attributes repository. The constructor captures
 * the providers, and they are only asked for their values when get() runs; construction is then
 * delegated to newInstance(). Callers that already have the three collaborators can call
 * newInstance() directly and skip the providers.
 */
package com.renretix.location_flows.address_form.tracking;

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressFormTrackingImpl_Factory implements Factory<AddressFormTrackingImpl> {
  private final Provider<LocationFlowsTrackingRepository> trackingManagerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  public AddressFormTrackingImpl_Factory(
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
  }

  @Override
  public AddressFormTrackingImpl get() {
    // Providers are queried left to right, in the order AddressFormTrackingImpl's constructor
    // expects. If one of them throws, the providers before it have already been called and no
    // tracker is returned.
    return newInstance(trackingManagerProvider.get(), locationDataRepositoryProvider.get(), trackingAttributesRepositoryProvider.get());
  }

  public static AddressFormTrackingImpl_Factory create(
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    return new AddressFormTrackingImpl_Factory(trackingManagerProvider, locationDataRepositoryProvider, trackingAttributesRepositoryProvider);
  }

  /**
   * The parameter order here is tracking repository, then location data, then tracking attributes.
   * This differs from OnBoardingSaveTrackingImpl's order, so an argument list copied between the
   * two factories must be reordered.
   */
  public static AddressFormTrackingImpl newInstance(
      LocationFlowsTrackingRepository trackingManager,
      LocationDataRepository locationDataRepository,
      TrackingAttributesRepository trackingAttributesRepository) {
    return new AddressFormTrackingImpl(trackingManager, locationDataRepository, trackingAttributesRepository);
  }
}
