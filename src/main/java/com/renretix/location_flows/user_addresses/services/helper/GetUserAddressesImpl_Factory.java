/*
 * Builds GetUserAddressesImpl from two dependencies: the core GetUserAddresses use case from the
 * location_core package and a LocationDataRepository. The factory keeps one Provider for each, and
 * every get resolves both and hands them, in that order, to newInstance, which passes them to the
 * constructor.
 */
package com.renretix.location_flows.user_addresses.services.helper;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserAddressesImpl_Factory implements Factory<GetUserAddressesImpl> {
  private final Provider<com.renretix.location_core.businesslogic.usecases.GetUserAddresses> coreUserAddressesProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public GetUserAddressesImpl_Factory(Provider<com.renretix.location_core.businesslogic.usecases.GetUserAddresses> coreUserAddressesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.coreUserAddressesProvider = coreUserAddressesProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public GetUserAddressesImpl get() {
    // Both providers are resolved on each call, the core use case first and then the repository,
    // because Java evaluates arguments left to right. That argument order must match the
    // constructor's parameter order, since the factory builds a new GetUserAddressesImpl every
    // time.
    return newInstance(coreUserAddressesProvider.get(), locationDataRepositoryProvider.get());
  }

  public static GetUserAddressesImpl_Factory create(
      Provider<com.renretix.location_core.businesslogic.usecases.GetUserAddresses> coreUserAddressesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new GetUserAddressesImpl_Factory(coreUserAddressesProvider, locationDataRepositoryProvider);
  }

  public static GetUserAddressesImpl newInstance(com.renretix.location_core.businesslogic.usecases.GetUserAddresses coreUserAddresses,
      LocationDataRepository locationDataRepository) {
    return new GetUserAddressesImpl(coreUserAddresses, locationDataRepository);
  }
}
