/*
 * Builds SearchAddressTrackingImpl objects from a TrackingAttributesRepository and a
 * LocationFlowsTrackingRepository, supplied lazily through providers. The same two types appear in
 * the out-of-delivery-zone factory but in the opposite order here: attributes first and tracking
 * repository second, matching this constructor.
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
public final class SearchAddressTrackingImpl_Factory implements Factory<SearchAddressTrackingImpl> {
  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  private final Provider<LocationFlowsTrackingRepository> locationTrackingManagerProvider;

  public SearchAddressTrackingImpl_Factory(
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<LocationFlowsTrackingRepository> locationTrackingManagerProvider) {
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
  }

  @Override
  public SearchAddressTrackingImpl get() {
    // Both providers are consulted on every call, attributes before tracking, since Java evaluates
    // arguments left to right, and nothing is kept between calls.
    return newInstance(trackingAttributesRepositoryProvider.get(), locationTrackingManagerProvider.get());
  }

  public static SearchAddressTrackingImpl_Factory create(
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<LocationFlowsTrackingRepository> locationTrackingManagerProvider) {
    // Each call yields a separate factory holding the two given providers.
    return new SearchAddressTrackingImpl_Factory(trackingAttributesRepositoryProvider, locationTrackingManagerProvider);
  }

  public static SearchAddressTrackingImpl newInstance(
      TrackingAttributesRepository trackingAttributesRepository,
      LocationFlowsTrackingRepository locationTrackingManager) {
    // This is the direct construction path used by get(), and callers holding ready instances can
    // call it without providers.
    return new SearchAddressTrackingImpl(trackingAttributesRepository, locationTrackingManager);
  }
}
