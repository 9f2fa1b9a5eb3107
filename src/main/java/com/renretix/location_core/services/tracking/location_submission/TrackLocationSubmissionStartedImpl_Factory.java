package com.renretix.location_core.services.tracking.location_submission;

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl;
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;
import com.renretix.location_flows.core.domain.usecases.LocationProviderState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackLocationSubmissionStartedImpl_Factory implements Factory<TrackLocationSubmissionStartedImpl> {
  private final Provider<LocationSubmissionMethodSetter> setLocationSubmissionMethodProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  private final Provider<RecentlySearchedAddressRepositoryImpl> recentlySearchedAddressRepositoryProvider;

  private final Provider<LocationProviderState> locationProviderStateProvider;

  public TrackLocationSubmissionStartedImpl_Factory(
      Provider<LocationSubmissionMethodSetter> setLocationSubmissionMethodProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<RecentlySearchedAddressRepositoryImpl> recentlySearchedAddressRepositoryProvider,
      Provider<LocationProviderState> locationProviderStateProvider) {
    this.setLocationSubmissionMethodProvider = setLocationSubmissionMethodProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
    this.locationProviderStateProvider = locationProviderStateProvider;
  }

  @Override
  public TrackLocationSubmissionStartedImpl get() {
    return newInstance(setLocationSubmissionMethodProvider.get(), trackingAttributesRepositoryProvider.get(),
        recentlySearchedAddressRepositoryProvider.get(), locationProviderStateProvider.get());
  }

  public static TrackLocationSubmissionStartedImpl_Factory create(
      Provider<LocationSubmissionMethodSetter> setLocationSubmissionMethodProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<RecentlySearchedAddressRepositoryImpl> recentlySearchedAddressRepositoryProvider,
      Provider<LocationProviderState> locationProviderStateProvider) {
    return new TrackLocationSubmissionStartedImpl_Factory(setLocationSubmissionMethodProvider,
        trackingAttributesRepositoryProvider, recentlySearchedAddressRepositoryProvider, locationProviderStateProvider);
  }

  public static TrackLocationSubmissionStartedImpl newInstance(
      LocationSubmissionMethodSetter setLocationSubmissionMethod,
      TrackingAttributesRepository trackingAttributesRepository,
      RecentlySearchedAddressRepositoryImpl recentlySearchedAddressRepository,
      LocationProviderState locationProviderState) {
    return new TrackLocationSubmissionStartedImpl(setLocationSubmissionMethod, trackingAttributesRepository,
        recentlySearchedAddressRepository, locationProviderState);
  }
}
