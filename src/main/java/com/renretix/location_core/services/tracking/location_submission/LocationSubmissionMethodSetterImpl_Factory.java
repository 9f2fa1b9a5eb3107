package com.renretix.location_core.services.tracking.location_submission;

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationSubmissionMethodSetterImpl_Factory implements Factory<LocationSubmissionMethodSetterImpl> {
  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  public LocationSubmissionMethodSetterImpl_Factory(
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
  }

  @Override
  public LocationSubmissionMethodSetterImpl get() {
    return newInstance(trackingAttributesRepositoryProvider.get());
  }

  public static LocationSubmissionMethodSetterImpl_Factory create(
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider) {
    return new LocationSubmissionMethodSetterImpl_Factory(trackingAttributesRepositoryProvider);
  }

  public static LocationSubmissionMethodSetterImpl newInstance(
      TrackingAttributesRepository trackingAttributesRepository) {
    return new LocationSubmissionMethodSetterImpl(trackingAttributesRepository);
  }
}
