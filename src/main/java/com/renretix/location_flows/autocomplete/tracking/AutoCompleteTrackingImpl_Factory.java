/*
 * Supplies AutoCompleteTrackingImpl objects to Dagger from two providers: the location-flows
 * tracking repository and the tracking attributes repository. The constructor stores them, get()
 * resolves them, and newInstance passes them to the tracking implementation in that order.
 */
package com.renretix.location_flows.autocomplete.tracking;

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoCompleteTrackingImpl_Factory implements Factory<AutoCompleteTrackingImpl> {
  /**
   * Holds a LocationFlowsTrackingRepository provider under the name trackingManagerProvider; its
   * value becomes the constructor's first argument.
   */
  private final Provider<LocationFlowsTrackingRepository> trackingManagerProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  public AutoCompleteTrackingImpl_Factory(
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
  }

  @Override
  public AutoCompleteTrackingImpl get() {
    // The tracking repository provider runs before the attributes provider, following Java's
    // left-to-right argument evaluation, and a new tracking object is built on every call.
    return newInstance(trackingManagerProvider.get(), trackingAttributesRepositoryProvider.get());
  }

  public static AutoCompleteTrackingImpl_Factory create(
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    return new AutoCompleteTrackingImpl_Factory(trackingManagerProvider, trackingAttributesRepositoryProvider);
  }

  public static AutoCompleteTrackingImpl newInstance(
      LocationFlowsTrackingRepository trackingManager,
      TrackingAttributesRepository trackingAttributesRepository) {
    return new AutoCompleteTrackingImpl(trackingManager, trackingAttributesRepository);
  }
}
