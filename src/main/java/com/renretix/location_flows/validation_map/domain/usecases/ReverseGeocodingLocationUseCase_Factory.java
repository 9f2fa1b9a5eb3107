/*
 * Creates ReverseGeocodingLocationUseCase instances for Dagger from a GeoLocationRepository and a
 * GeoLocationTrackingRepository. create() wraps the two providers, and each get() call resolves
 * both and passes them to newInstance, which invokes the constructor directly, so no instance is
 * cached here.
 */
package com.renretix.location_flows.validation_map.domain.usecases;

import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationRepository;
import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReverseGeocodingLocationUseCase_Factory implements Factory<ReverseGeocodingLocationUseCase> {
  private final Provider<GeoLocationRepository> geoCodingLocationRepositoryProvider;

  /**
   * Supplies the tracking repository; the field name differs from its type, but it is passed as
   * the constructor's second argument.
   */
  private final Provider<GeoLocationTrackingRepository> validationMapTrackingProvider;

  public ReverseGeocodingLocationUseCase_Factory(
      Provider<GeoLocationRepository> geoCodingLocationRepositoryProvider,
      Provider<GeoLocationTrackingRepository> validationMapTrackingProvider) {
    this.geoCodingLocationRepositoryProvider = geoCodingLocationRepositoryProvider;
    this.validationMapTrackingProvider = validationMapTrackingProvider;
  }

  @Override
  public ReverseGeocodingLocationUseCase get() {
    // Both providers are resolved on every call, so any sharing of instances comes from the
    // providers' own scoping rather than from this factory.
    return newInstance(geoCodingLocationRepositoryProvider.get(), validationMapTrackingProvider.get());
  }

  public static ReverseGeocodingLocationUseCase_Factory create(
      Provider<GeoLocationRepository> geoCodingLocationRepositoryProvider,
      Provider<GeoLocationTrackingRepository> validationMapTrackingProvider) {
    return new ReverseGeocodingLocationUseCase_Factory(geoCodingLocationRepositoryProvider, validationMapTrackingProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through the
   * providers.
   */
  public static ReverseGeocodingLocationUseCase newInstance(
      GeoLocationRepository geoCodingLocationRepository,
      GeoLocationTrackingRepository validationMapTracking) {
    return new ReverseGeocodingLocationUseCase(geoCodingLocationRepository, validationMapTracking);
  }
}
