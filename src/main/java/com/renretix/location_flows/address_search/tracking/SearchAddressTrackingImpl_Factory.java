/*
 * Builds SearchAddressTrackingImpl objects for dependency injection from four providers: location
 * provider state, the tracking repository, tracking attributes and the recently-searched check.
 * The constructor and create store the providers without calling them, so nothing is resolved
 * until get runs. newInstance is the one place that calls the target constructor; get uses it, and
 * so can callers that already hold the four objects.
 */
package com.renretix.location_flows.address_search.tracking;

import com.renretix.location_flows.address_search.domain.usecases.IsWorkingWithRecentlySearchedAddress;
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.core.domain.usecases.LocationProviderState;
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchAddressTrackingImpl_Factory implements Factory<SearchAddressTrackingImpl> {
  private final Provider<LocationProviderState> locationProviderStateProvider;

  /**
   * Named trackingManagerProvider, but it supplies a LocationFlowsTrackingRepository, which
   * newInstance passes on as the trackingManager argument.
   */
  private final Provider<LocationFlowsTrackingRepository> trackingManagerProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  private final Provider<IsWorkingWithRecentlySearchedAddress> isWorkingWithRecentlySearchedAddressProvider;

  public SearchAddressTrackingImpl_Factory(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<IsWorkingWithRecentlySearchedAddress> isWorkingWithRecentlySearchedAddressProvider) {
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
    this.isWorkingWithRecentlySearchedAddressProvider = isWorkingWithRecentlySearchedAddressProvider;
  }

  @Override
  public SearchAddressTrackingImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, and every
    // call returns a new SearchAddressTrackingImpl.
    return newInstance(locationProviderStateProvider.get(), trackingManagerProvider.get(), trackingAttributesRepositoryProvider.get(), isWorkingWithRecentlySearchedAddressProvider.get());
  }

  /**
   * Does the same as the public constructor. Wiring code calls it once to get a factory it can
   * then ask repeatedly through get.
   */
  public static SearchAddressTrackingImpl_Factory create(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<IsWorkingWithRecentlySearchedAddress> isWorkingWithRecentlySearchedAddressProvider) {
    return new SearchAddressTrackingImpl_Factory(locationProviderStateProvider, trackingManagerProvider, trackingAttributesRepositoryProvider, isWorkingWithRecentlySearchedAddressProvider);
  }

  public static SearchAddressTrackingImpl newInstance(
      LocationProviderState locationProviderState, LocationFlowsTrackingRepository trackingManager,
      TrackingAttributesRepository trackingAttributesRepository,
      IsWorkingWithRecentlySearchedAddress isWorkingWithRecentlySearchedAddress) {
    // Passes the four dependencies straight to the SearchAddressTrackingImpl constructor in this
    // order, with no null checks of its own.
    return new SearchAddressTrackingImpl(locationProviderState, trackingManager, trackingAttributesRepository, isWorkingWithRecentlySearchedAddress);
  }
}
