/*
 * Builds UserAddressesTrackingImpl objects from four dependencies: a
 * UserAddressesTrackingRepository, a LocationDataRepository, a LocationFlowsTrackingRepository and
 * a TrackingAttributesRepository. The constructor keeps one provider per dependency and resolves
 * none of them; get() asks all four for a value and forwards them to newInstance, which invokes
 * the constructor. Each type holds the same position in the constructor, create, newInstance and
 * the constructor call, so adding or reordering a dependency means changing all four lists
 * together.
 */
package com.renretix.location_flows.core.tracking;

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository;
import com.renretix.location_flows.tracking.domain.repositories.UserAddressesTrackingRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAddressesTrackingImpl_Factory implements Factory<UserAddressesTrackingImpl> {
  private final Provider<UserAddressesTrackingRepository> userAddressesTrackingRepositoryProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  // This provider is third in every parameter list, and its value becomes the third constructor
  // argument.
  private final Provider<LocationFlowsTrackingRepository> trackingManagerProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  public UserAddressesTrackingImpl_Factory(
      Provider<UserAddressesTrackingRepository> userAddressesTrackingRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    // Providers are stored as passed, with no null check, so a missing one surfaces as a
    // NullPointerException from get().
    this.userAddressesTrackingRepositoryProvider = userAddressesTrackingRepositoryProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
  }

  @Override
  public UserAddressesTrackingImpl get() {
    // The four provider calls run left to right in argument order, once per get(), so with
    // providers that build new objects each result gets its own set.
    return newInstance(userAddressesTrackingRepositoryProvider.get(), locationDataRepositoryProvider.get(), trackingManagerProvider.get(), trackingAttributesRepositoryProvider.get());
  }

  public static UserAddressesTrackingImpl_Factory create(
      Provider<UserAddressesTrackingRepository> userAddressesTrackingRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    // Returns a new factory on every call.
    return new UserAddressesTrackingImpl_Factory(userAddressesTrackingRepositoryProvider, locationDataRepositoryProvider, trackingManagerProvider, trackingAttributesRepositoryProvider);
  }

  public static UserAddressesTrackingImpl newInstance(
      UserAddressesTrackingRepository userAddressesTrackingRepository,
      LocationDataRepository locationDataRepository,
      LocationFlowsTrackingRepository trackingManager,
      TrackingAttributesRepository trackingAttributesRepository) {
    return new UserAddressesTrackingImpl(userAddressesTrackingRepository, locationDataRepository, trackingManager, trackingAttributesRepository);
  }
}
