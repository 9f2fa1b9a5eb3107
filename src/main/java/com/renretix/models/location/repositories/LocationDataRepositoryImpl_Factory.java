/*
 * Dagger factory that builds LocationDataRepositoryImpl from a local data source and a change
 * notifier, each obtained from its own Provider. The providers are stored at construction, either
 * directly or through create, and are queried only when get runs. Whether repeated get calls share
 * the same dependency instances depends entirely on those providers.
 */
package com.renretix.models.location.repositories;

import com.renretix.models.location.datasources.LocationDataLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDataRepositoryImpl_Factory implements Factory<LocationDataRepositoryImpl> {
  private final Provider<LocationDataLocalDataSource> dataSourceProvider;

  private final Provider<LocationChangeNotifier> notifierProvider;

  public LocationDataRepositoryImpl_Factory(
      Provider<LocationDataLocalDataSource> dataSourceProvider,
      Provider<LocationChangeNotifier> notifierProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public LocationDataRepositoryImpl get() {
    // Both providers are asked again on every call, the data source before the notifier.
    return newInstance(dataSourceProvider.get(), notifierProvider.get());
  }

  public static LocationDataRepositoryImpl_Factory create(
      Provider<LocationDataLocalDataSource> dataSourceProvider,
      Provider<LocationChangeNotifier> notifierProvider) {
    return new LocationDataRepositoryImpl_Factory(dataSourceProvider, notifierProvider);
  }

  // Bypasses the providers so callers can pass ready dependencies straight to the constructor.
  public static LocationDataRepositoryImpl newInstance(LocationDataLocalDataSource dataSource,
      LocationChangeNotifier notifier) {
    return new LocationDataRepositoryImpl(dataSource, notifier);
  }
}
