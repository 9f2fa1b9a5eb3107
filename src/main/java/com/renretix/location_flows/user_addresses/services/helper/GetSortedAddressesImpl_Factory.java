/*
 * Creates GetSortedAddressesImpl objects for dependency injection from a single
 * LocationDataRepository dependency. The stored provider is resolved on each get, and its result
 * is passed to the constructor through newInstance.
 */
package com.renretix.location_flows.user_addresses.services.helper;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSortedAddressesImpl_Factory implements Factory<GetSortedAddressesImpl> {
  private final Provider<LocationDataRepository> locationRepositoryProvider;

  public GetSortedAddressesImpl_Factory(
      Provider<LocationDataRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetSortedAddressesImpl get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static GetSortedAddressesImpl_Factory create(
      Provider<LocationDataRepository> locationRepositoryProvider) {
    return new GetSortedAddressesImpl_Factory(locationRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a
   * LocationDataRepository.
   */
  public static GetSortedAddressesImpl newInstance(LocationDataRepository locationRepository) {
    return new GetSortedAddressesImpl(locationRepository);
  }
}
