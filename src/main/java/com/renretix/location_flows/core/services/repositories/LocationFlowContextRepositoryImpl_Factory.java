/*
 * Produces LocationFlowContextRepositoryImpl for Dagger by combining a LocationDataRepository, a
 * LocationFlowDataContextLocalDataSource and a CountryRepository. The factory stores only
 * providers. Each get() resolves them in declaration order and passes the results to
 * newInstance(), which runs the constructor, so every call returns a new repository.
 */
package com.renretix.location_flows.core.services.repositories;

import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextLocalDataSource;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFlowContextRepositoryImpl_Factory implements Factory<LocationFlowContextRepositoryImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  /**
   * Holds the LocationFlowDataContextLocalDataSource provider, whose value becomes the
   * repository's second constructor argument.
   */
  private final Provider<LocationFlowDataContextLocalDataSource> locationFlowDataContextProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public LocationFlowContextRepositoryImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationFlowDataContextLocalDataSource> locationFlowDataContextProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.locationFlowDataContextProvider = locationFlowDataContextProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public LocationFlowContextRepositoryImpl get() {
    // Java evaluates these calls left to right, so the location-data provider is queried before
    // the local data source and the country repository. If one throws, the rest are not called and
    // no repository is built.
    return newInstance(locationDataRepositoryProvider.get(), locationFlowDataContextProvider.get(), countryRepositoryProvider.get());
  }

  public static LocationFlowContextRepositoryImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationFlowDataContextLocalDataSource> locationFlowDataContextProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new LocationFlowContextRepositoryImpl_Factory(locationDataRepositoryProvider, locationFlowDataContextProvider, countryRepositoryProvider);
  }

  /**
   * The dependencies are passed straight through in the same order, with no null checks.
   */
  public static LocationFlowContextRepositoryImpl newInstance(
      LocationDataRepository locationDataRepository,
      LocationFlowDataContextLocalDataSource locationFlowDataContext,
      CountryRepository countryRepository) {
    return new LocationFlowContextRepositoryImpl(locationDataRepository, locationFlowDataContext, countryRepository);
  }
}
