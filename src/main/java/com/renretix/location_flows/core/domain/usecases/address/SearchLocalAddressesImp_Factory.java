/*
 * Creates SearchLocalAddressesImp objects for Dagger. It holds one Provider of
 * LocationDataRepository, reads it on each get(), and passes the repository to newInstance, which
 * calls the constructor. create() is a static shortcut for the factory constructor.
 */
package com.renretix.location_flows.core.domain.usecases.address;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchLocalAddressesImp_Factory implements Factory<SearchLocalAddressesImp> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public SearchLocalAddressesImp_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public SearchLocalAddressesImp get() {
    // Each call reads the provider again and returns a fresh instance. No result is cached in this
    // factory.
    return newInstance(locationDataRepositoryProvider.get());
  }

  public static SearchLocalAddressesImp_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new SearchLocalAddressesImp_Factory(locationDataRepositoryProvider);
  }

  public static SearchLocalAddressesImp newInstance(
      LocationDataRepository locationDataRepository) {
    return new SearchLocalAddressesImp(locationDataRepository);
  }
}
