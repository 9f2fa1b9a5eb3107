/*
 * Dagger factory for ValidationMapViewModel, whose five dependencies cover reverse geocoding,
 * location data, flow context, tracking attributes and a CanExecuteReverseGeoCoding use case. The
 * constructor and create store one provider per dependency without resolving any; get asks each
 * provider once, in the order the view model's constructor declares them, then delegates to
 * newInstance. Because newInstance calls the constructor directly, each get returns a separate
 * view model, and the static method also serves callers holding all five objects already.
 */
package com.renretix.location_flows.validation_map.delivery.viewmodels;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCoding;
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocation;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidationMapViewModel_Factory implements Factory<ValidationMapViewModel> {
  private final Provider<ReverseGeocodingLocation> reverseGeocodingLocationProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  /**
   * Supplies the use case passed last; the view model receives it as a separate object alongside
   * ReverseGeocodingLocation.
   */
  private final Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider;

  public ValidationMapViewModel_Factory(
      Provider<ReverseGeocodingLocation> reverseGeocodingLocationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider) {
    // Assignments only keep references, so a provider whose binding is not ready yet is not
    // touched until get runs.
    this.reverseGeocodingLocationProvider = reverseGeocodingLocationProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
    this.canExecuteReverseGeoCodingProvider = canExecuteReverseGeoCodingProvider;
  }

  @Override
  public ValidationMapViewModel get() {
    // Arguments are evaluated left to right, so the geocoding provider is queried first and
    // CanExecuteReverseGeoCoding last; a provider that throws stops the call before the view model
    // is built, and null results pass through unchecked.
    return newInstance(reverseGeocodingLocationProvider.get(), locationDataRepositoryProvider.get(), locationFlowContextRepositoryProvider.get(), trackingAttributesRepositoryProvider.get(), canExecuteReverseGeoCodingProvider.get());
  }

  public static ValidationMapViewModel_Factory create(
      Provider<ReverseGeocodingLocation> reverseGeocodingLocationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider) {
    return new ValidationMapViewModel_Factory(reverseGeocodingLocationProvider, locationDataRepositoryProvider, locationFlowContextRepositoryProvider, trackingAttributesRepositoryProvider, canExecuteReverseGeoCodingProvider);
  }

  public static ValidationMapViewModel newInstance(
      ReverseGeocodingLocation reverseGeocodingLocation,
      LocationDataRepository locationDataRepository,
      LocationFlowContextRepository locationFlowContextRepository,
      TrackingAttributesRepository trackingAttributesRepository,
      CanExecuteReverseGeoCoding canExecuteReverseGeoCoding) {
    // Parameter order mirrors the ValidationMapViewModel constructor; all five types differ, so a
    // mismatch fails to compile rather than miswiring.
    return new ValidationMapViewModel(reverseGeocodingLocation, locationDataRepository, locationFlowContextRepository, trackingAttributesRepository, canExecuteReverseGeoCoding);
  }
}
