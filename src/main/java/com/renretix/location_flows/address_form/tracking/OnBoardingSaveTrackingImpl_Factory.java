/*
 * Builds OnBoardingSaveTrackingImpl from four providers: the location-flows tracking repository,
 * the tracking-attributes repository, the location data repository and the
 * GetPredictionsFromRecentlySearched use case. The constructor stores the providers untouched, and
 * they are resolved only inside get(), which passes the four values to newInstance() for
 * construction. create() is the static way to obtain a factory, and newInstance() serves callers
 * that already hold the dependencies.
 */
package com.renretix.location_flows.address_form.tracking;

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched;
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OnBoardingSaveTrackingImpl_Factory implements Factory<OnBoardingSaveTrackingImpl> {
  private final Provider<LocationFlowsTrackingRepository> trackingManagerProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  /**
   * Unlike AddressFormTrackingImpl_Factory, this factory also needs a predictions use case, so a
   * graph that supplies only the three repositories cannot satisfy it.
   */
  private final Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider;

  public OnBoardingSaveTrackingImpl_Factory(
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.getPredictionsFromRecentlySearchedProvider = getPredictionsFromRecentlySearchedProvider;
  }

  @Override
  public OnBoardingSaveTrackingImpl get() {
    // Each call resolves all four providers in constructor order and returns a new tracker. An
    // exception from any provider stops construction at that point.
    return newInstance(trackingManagerProvider.get(), trackingAttributesRepositoryProvider.get(), locationDataRepositoryProvider.get(), getPredictionsFromRecentlySearchedProvider.get());
  }

  public static OnBoardingSaveTrackingImpl_Factory create(
      Provider<LocationFlowsTrackingRepository> trackingManagerProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider) {
    return new OnBoardingSaveTrackingImpl_Factory(trackingManagerProvider, trackingAttributesRepositoryProvider, locationDataRepositoryProvider, getPredictionsFromRecentlySearchedProvider);
  }

  /**
   * Here the tracking-attributes repository comes second and location data third, the reverse of
   * AddressFormTrackingImpl's order. The two are distinct types, so a swap fails to compile.
   */
  public static OnBoardingSaveTrackingImpl newInstance(
      LocationFlowsTrackingRepository trackingManager,
      TrackingAttributesRepository trackingAttributesRepository,
      LocationDataRepository locationDataRepository,
      GetPredictionsFromRecentlySearched getPredictionsFromRecentlySearched) {
    return new OnBoardingSaveTrackingImpl(trackingManager, trackingAttributesRepository, locationDataRepository, getPredictionsFromRecentlySearched);
  }
}
