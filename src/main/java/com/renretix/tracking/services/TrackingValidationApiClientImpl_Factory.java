/*
 * Supplies TrackingValidationApiClientImpl instances to a Dagger graph from a single
 * TrackingValidationServices provider. get() fetches the services value and passes it to
 * newInstance(), which calls the constructor, so each get() creates a new client.
 */
package com.renretix.tracking.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingValidationApiClientImpl_Factory implements Factory<TrackingValidationApiClientImpl> {
  private final Provider<TrackingValidationServices> trackingValidationServicesProvider;

  public TrackingValidationApiClientImpl_Factory(
      Provider<TrackingValidationServices> trackingValidationServicesProvider) {
    this.trackingValidationServicesProvider = trackingValidationServicesProvider;
  }

  @Override
  public TrackingValidationApiClientImpl get() {
    // The provider is queried on each call, not when the factory is built.
    return newInstance(trackingValidationServicesProvider.get());
  }

  public static TrackingValidationApiClientImpl_Factory create(
      Provider<TrackingValidationServices> trackingValidationServicesProvider) {
    return new TrackingValidationApiClientImpl_Factory(trackingValidationServicesProvider);
  }

  public static TrackingValidationApiClientImpl newInstance(
      TrackingValidationServices trackingValidationServices) {
    return new TrackingValidationApiClientImpl(trackingValidationServices);
  }
}
