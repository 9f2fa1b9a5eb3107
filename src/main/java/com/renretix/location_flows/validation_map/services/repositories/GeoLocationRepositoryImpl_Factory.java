/*
 * Creates GeoLocationRepositoryImpl for Dagger from a GeoLocationRemoteDataSource and an
 * AreaRepository. Each get() resolves both providers and hands the instances to newInstance, which
 * calls the constructor, so every call yields a new repository unless the calling component caches
 * it.
 */
package com.renretix.location_flows.validation_map.services.repositories;

import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoLocationRepositoryImpl_Factory implements Factory<GeoLocationRepositoryImpl> {
  private final Provider<GeoLocationRemoteDataSource> geoLocationRemoteDataSourceProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  public GeoLocationRepositoryImpl_Factory(
      Provider<GeoLocationRemoteDataSource> geoLocationRemoteDataSourceProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.geoLocationRemoteDataSourceProvider = geoLocationRemoteDataSourceProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public GeoLocationRepositoryImpl get() {
    // Providers are resolved in constructor order, remote source before area repository, and their
    // own scoping decides whether those instances are shared.
    return newInstance(geoLocationRemoteDataSourceProvider.get(), areaRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the
   * dependencies is deferred to that point.
   */
  public static GeoLocationRepositoryImpl_Factory create(
      Provider<GeoLocationRemoteDataSource> geoLocationRemoteDataSourceProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    return new GeoLocationRepositoryImpl_Factory(geoLocationRemoteDataSourceProvider, areaRepositoryProvider);
  }

  public static GeoLocationRepositoryImpl newInstance(
      GeoLocationRemoteDataSource geoLocationRemoteDataSource, AreaRepository areaRepository) {
    return new GeoLocationRepositoryImpl(geoLocationRemoteDataSource, areaRepository);
  }
}
