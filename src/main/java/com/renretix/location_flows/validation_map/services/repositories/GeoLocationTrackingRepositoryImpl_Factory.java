/*
 * Creates GeoLocationTrackingRepositoryImpl for Dagger around a ValidationMapTracking. get()
 * resolves the tracking provider on each call and passes the result to newInstance, which
 * constructs a new repository every time.
 */
package com.renretix.location_flows.validation_map.services.repositories;

import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoLocationTrackingRepositoryImpl_Factory implements Factory<GeoLocationTrackingRepositoryImpl> {
  private final Provider<ValidationMapTracking> trackingProvider;

  public GeoLocationTrackingRepositoryImpl_Factory(
      Provider<ValidationMapTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public GeoLocationTrackingRepositoryImpl get() {
    return newInstance(trackingProvider.get());
  }

  public static GeoLocationTrackingRepositoryImpl_Factory create(
      Provider<ValidationMapTracking> trackingProvider) {
    return new GeoLocationTrackingRepositoryImpl_Factory(trackingProvider);
  }

  /**
   * Static path for callers that already hold a ValidationMapTracking; it skips the provider and
   * builds the repository directly.
   */
  public static GeoLocationTrackingRepositoryImpl newInstance(ValidationMapTracking tracking) {
    return new GeoLocationTrackingRepositoryImpl(tracking);
  }
}
