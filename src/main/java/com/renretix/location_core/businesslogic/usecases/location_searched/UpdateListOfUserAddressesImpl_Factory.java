/*
 * Supplies UpdateListOfUserAddressesImpl from a LocationDataRepository and the GetUserAddresses
 * use case. The factory stores both providers, resolves them only inside get and forwards the
 * results to newInstance. create is the static form the graph uses to obtain the factory.
 */
package com.renretix.location_core.businesslogic.usecases.location_searched;

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateListOfUserAddressesImpl_Factory implements Factory<UpdateListOfUserAddressesImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  /**
   * GetUserAddresses is typed by interface, so the graph's binding decides which implementation
   * arrives.
   */
  private final Provider<GetUserAddresses> getUserAddressesProvider;

  public UpdateListOfUserAddressesImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
  }

  @Override
  public UpdateListOfUserAddressesImpl get() {
    // The data repository is resolved first, then GetUserAddresses, and if either provider throws,
    // no instance is returned.
    return newInstance(locationDataRepositoryProvider.get(), getUserAddressesProvider.get());
  }

  public static UpdateListOfUserAddressesImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider) {
    return new UpdateListOfUserAddressesImpl_Factory(locationDataRepositoryProvider, getUserAddressesProvider);
  }

  public static UpdateListOfUserAddressesImpl newInstance(
      LocationDataRepository locationDataRepository, GetUserAddresses getUserAddresses) {
    return new UpdateListOfUserAddressesImpl(locationDataRepository, getUserAddresses);
  }
}
