/*
 * Supplies AreaRepositoryImpl instances for dependency injection from three providers: a remote
 * area data source, a LocationDataRepository and an area resolution data source. create and the
 * constructor only store the providers. get resolves all three and forwards them to newInstance,
 * the one place the repository constructor is called.
 */
package com.renretix.location_core.services.repositories;

import com.renretix.location_core.services.datasoruce.AreaResolutionDataSource;
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSource;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AreaRepositoryImpl_Factory implements Factory<AreaRepositoryImpl> {
  private final Provider<AreasRemoteDataSource> dataSourceProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AreaResolutionDataSource> areaResolutionDataSourceProvider;

  /**
   * No dependency is resolved and no null check happens here, so a missing binding or null
   * provider fails later, inside get.
   */
  public AreaRepositoryImpl_Factory(Provider<AreasRemoteDataSource> dataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AreaResolutionDataSource> areaResolutionDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.areaResolutionDataSourceProvider = areaResolutionDataSourceProvider;
  }

  @Override
  public AreaRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote data source is obtained first and the
    // resolution data source last. A provider that throws stops construction before any later
    // provider is asked.
    return newInstance(dataSourceProvider.get(), locationDataRepositoryProvider.get(), areaResolutionDataSourceProvider.get());
  }

  public static AreaRepositoryImpl_Factory create(
      Provider<AreasRemoteDataSource> dataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AreaResolutionDataSource> areaResolutionDataSourceProvider) {
    return new AreaRepositoryImpl_Factory(dataSourceProvider, locationDataRepositoryProvider, areaResolutionDataSourceProvider);
  }

  public static AreaRepositoryImpl newInstance(AreasRemoteDataSource dataSource,
      LocationDataRepository locationDataRepository,
      AreaResolutionDataSource areaResolutionDataSource) {
    return new AreaRepositoryImpl(dataSource, locationDataRepository, areaResolutionDataSource);
  }
}
