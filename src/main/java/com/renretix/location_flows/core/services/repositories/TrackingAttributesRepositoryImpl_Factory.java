/*
 * Builds TrackingAttributesRepositoryImpl for Dagger from a TrackingAttributesLocalDataSource, an
 * AreaRepository and a LocationDataRepository. The providers stay unresolved until get(), which
 * fetches each in that order and hands them to newInstance(). The constructor call there returns a
 * new repository on every invocation.
 */
package com.renretix.location_flows.core.services.repositories;

import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesLocalDataSource;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingAttributesRepositoryImpl_Factory implements Factory<TrackingAttributesRepositoryImpl> {
  private final Provider<TrackingAttributesLocalDataSource> trackingAttributesDataSourceProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  /**
   * Stores the providers as given, so a null one goes unnoticed until get() dereferences it and
   * throws a NullPointerException.
   */
  public TrackingAttributesRepositoryImpl_Factory(
      Provider<TrackingAttributesLocalDataSource> trackingAttributesDataSourceProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.trackingAttributesDataSourceProvider = trackingAttributesDataSourceProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public TrackingAttributesRepositoryImpl get() {
    // Because arguments are evaluated left to right, the local data source is requested before the
    // area and location-data repositories. A provider that throws aborts the call before the later
    // ones run.
    return newInstance(trackingAttributesDataSourceProvider.get(), areaRepositoryProvider.get(), locationDataRepositoryProvider.get());
  }

  public static TrackingAttributesRepositoryImpl_Factory create(
      Provider<TrackingAttributesLocalDataSource> trackingAttributesDataSourceProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new TrackingAttributesRepositoryImpl_Factory(trackingAttributesDataSourceProvider, areaRepositoryProvider, locationDataRepositoryProvider);
  }

  /**
   * Accepts already-resolved dependencies in the constructor's order, with no providers involved.
   */
  public static TrackingAttributesRepositoryImpl newInstance(
      TrackingAttributesLocalDataSource trackingAttributesDataSource,
      AreaRepository areaRepository, LocationDataRepository locationDataRepository) {
    return new TrackingAttributesRepositoryImpl(trackingAttributesDataSource, areaRepository, locationDataRepository);
  }
}
