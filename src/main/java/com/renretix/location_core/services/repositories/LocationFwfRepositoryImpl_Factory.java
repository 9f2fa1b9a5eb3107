/*
 * Supplies LocationFwfRepositoryImpl instances for dependency injection by pairing a
 * LocationFwfLocalDataSource with a LocationFwfManager. get resolves both providers, the local
 * data source first, and passes them to newInstance, which calls the constructor with them in that
 * order.
 */
package com.renretix.location_core.services.repositories;

import com.renretix.location_core.services.datasoruce.LocationFwfLocalDataSource;
import com.renretix.location_core.services.fwf.LocationFwfManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFwfRepositoryImpl_Factory implements Factory<LocationFwfRepositoryImpl> {
  private final Provider<LocationFwfLocalDataSource> fwfLocalDataSourceProvider;

  /**
   * Typed as LocationFwfManager rather than LocationFwfManagerImpl. Which manager the repository
   * receives depends on the binding behind this provider, not on LocationFwfManagerImpl_Factory
   * directly.
   */
  private final Provider<LocationFwfManager> fwfManagerProvider;

  public LocationFwfRepositoryImpl_Factory(
      Provider<LocationFwfLocalDataSource> fwfLocalDataSourceProvider,
      Provider<LocationFwfManager> fwfManagerProvider) {
    this.fwfLocalDataSourceProvider = fwfLocalDataSourceProvider;
    this.fwfManagerProvider = fwfManagerProvider;
  }

  @Override
  public LocationFwfRepositoryImpl get() {
    return newInstance(fwfLocalDataSourceProvider.get(), fwfManagerProvider.get());
  }

  public static LocationFwfRepositoryImpl_Factory create(
      Provider<LocationFwfLocalDataSource> fwfLocalDataSourceProvider,
      Provider<LocationFwfManager> fwfManagerProvider) {
    return new LocationFwfRepositoryImpl_Factory(fwfLocalDataSourceProvider, fwfManagerProvider);
  }

  public static LocationFwfRepositoryImpl newInstance(
      LocationFwfLocalDataSource fwfLocalDataSource, LocationFwfManager fwfManager) {
    return new LocationFwfRepositoryImpl(fwfLocalDataSource, fwfManager);
  }
}
