package com.renretix.location_core.services.repositories;

import com.renretix.location_core.services.datasoruce.CurrentLocationDataSource;
import com.renretix.location_core.services.datasoruce.DraftCountry;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<DraftCountry> draftCountryProvider;

  private final Provider<CurrentLocationDataSource> currentLocationDataSourceProvider;

  public CountryRepositoryImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<DraftCountry> draftCountryProvider,
      Provider<CurrentLocationDataSource> currentLocationDataSourceProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.draftCountryProvider = draftCountryProvider;
    this.currentLocationDataSourceProvider = currentLocationDataSourceProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each get resolves all three providers again in constructor order. A fresh DraftCountry is
    // produced per call unless its provider is scoped, so separate repositories may not share
    // draft state.
    return newInstance(locationDataRepositoryProvider.get(), draftCountryProvider.get(), currentLocationDataSourceProvider.get());
  }

  /**
   * Only captures the providers; resolution is deferred to get.
   */
  public static CountryRepositoryImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<DraftCountry> draftCountryProvider,
      Provider<CurrentLocationDataSource> currentLocationDataSourceProvider) {
    return new CountryRepositoryImpl_Factory(locationDataRepositoryProvider, draftCountryProvider, currentLocationDataSourceProvider);
  }

  /**
   * Argument order must match the CountryRepositoryImpl constructor. This bypasses the providers
   * for callers that already hold the dependencies.
   */
  public static CountryRepositoryImpl newInstance(LocationDataRepository locationDataRepository,
      DraftCountry draftCountry, CurrentLocationDataSource currentLocationDataSource) {
    return new CountryRepositoryImpl(locationDataRepository, draftCountry, currentLocationDataSource);
  }
}
