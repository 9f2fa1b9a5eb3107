/*
 * Supplies LocationCitiesRepositoryImpl instances for dependency injection from a remote cities
 * data source, the LocationDataRepository and a CountryRepository. create and the constructor only
 * store the providers. Each get resolves the three providers and hands the results to newInstance,
 * which calls the repository constructor in the same parameter order.
 */
package com.renretix.location_core.services.repositories;

import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSource;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationCitiesRepositoryImpl_Factory implements Factory<LocationCitiesRepositoryImpl> {
  private final Provider<LocationCitiesRemoteDataSource> locationCitiesRemoteDataSourceProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  /**
   * The CountryRepository comes through its own provider. Building a cities repository therefore
   * also builds or fetches a country repository, along with whatever that one needs, within the
   * same get call.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  public LocationCitiesRepositoryImpl_Factory(
      Provider<LocationCitiesRemoteDataSource> locationCitiesRemoteDataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.locationCitiesRemoteDataSourceProvider = locationCitiesRemoteDataSourceProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public LocationCitiesRepositoryImpl get() {
    // Resolution runs left to right, so the country repository is obtained last. If its provider
    // throws, the two values already obtained are discarded and no repository is returned.
    return newInstance(locationCitiesRemoteDataSourceProvider.get(), locationDataRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static LocationCitiesRepositoryImpl_Factory create(
      Provider<LocationCitiesRemoteDataSource> locationCitiesRemoteDataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new LocationCitiesRepositoryImpl_Factory(locationCitiesRemoteDataSourceProvider, locationDataRepositoryProvider, countryRepositoryProvider);
  }

  public static LocationCitiesRepositoryImpl newInstance(
      LocationCitiesRemoteDataSource locationCitiesRemoteDataSource,
      LocationDataRepository locationDataRepository, CountryRepository countryRepository) {
    return new LocationCitiesRepositoryImpl(locationCitiesRemoteDataSource, locationDataRepository, countryRepository);
  }
}
