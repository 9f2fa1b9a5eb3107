/*
 * Supplies LocationFwfRepositoryImpl to Dagger from a local and a remote Fwf data source provider.
 * get() resolves the local provider first, then the remote one, and passes both through
 * newInstance() to the constructor, producing a new repository on each call.
 */
package com.renretix.location_flows.core.services.repositories;

import com.renretix.location_flows.core.services.sources.local.LocationFwfLocalDataSource;
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFwfRepositoryImpl_Factory implements Factory<LocationFwfRepositoryImpl> {
  private final Provider<LocationFwfLocalDataSource> fwfLocalDataSourceProvider;

  /**
   * Yields the LocationFwfRemoteDataSource that newInstance() passes as the repository's second
   * argument.
   */
  private final Provider<LocationFwfRemoteDataSource> fwfManagerProvider;

  public LocationFwfRepositoryImpl_Factory(
      Provider<LocationFwfLocalDataSource> fwfLocalDataSourceProvider,
      Provider<LocationFwfRemoteDataSource> fwfManagerProvider) {
    this.fwfLocalDataSourceProvider = fwfLocalDataSourceProvider;
    this.fwfManagerProvider = fwfManagerProvider;
  }

  @Override
  public LocationFwfRepositoryImpl get() {
    return newInstance(fwfLocalDataSourceProvider.get(), fwfManagerProvider.get());
  }

  /**
   * Only wraps the providers. Neither is called until get(), so creating the factory does not
   * touch the data sources.
   */
  public static LocationFwfRepositoryImpl_Factory create(
      Provider<LocationFwfLocalDataSource> fwfLocalDataSourceProvider,
      Provider<LocationFwfRemoteDataSource> fwfManagerProvider) {
    return new LocationFwfRepositoryImpl_Factory(fwfLocalDataSourceProvider, fwfManagerProvider);
  }

  public static LocationFwfRepositoryImpl newInstance(
      LocationFwfLocalDataSource fwfLocalDataSource,
      LocationFwfRemoteDataSource fwfManager) {
    return new LocationFwfRepositoryImpl(fwfLocalDataSource, fwfManager);
  }
}
