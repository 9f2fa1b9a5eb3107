/*
 * Builds UserAddressesRepositoryImpl for Dagger from three dependencies: the GetUserAddresses use
 * case, the location-flow context repository and the last-used-address repository. The factory
 * only keeps providers, so nothing is resolved until get(), which pulls each dependency and hands
 * them to newInstance in the constructor's parameter order.
 */
package com.renretix.location_flows.home_header.services.repositories;

import com.renretix.location_core.businesslogic.usecases.GetUserAddresses;
import com.renretix.location_core.services.repositories.LastUsedAddressRepository;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressesRepositoryImpl_Factory implements Factory<UserAddressesRepositoryImpl> {
  /**
   * The three provider fields are set once in the constructor and never reassigned, so one factory
   * can serve repeated get() calls.
   */
  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider;

  public UserAddressesRepositoryImpl_Factory(
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.lastUsedAddressRepositoryProvider = lastUsedAddressRepositoryProvider;
  }

  @Override
  public UserAddressesRepositoryImpl get() {
    // Each call asks all three providers again, so whether the dependencies are shared or fresh
    // depends on how they are bound, while the repository itself is always newly constructed.
    return newInstance(getUserAddressesProvider.get(), locationFlowContextRepositoryProvider.get(), lastUsedAddressRepositoryProvider.get());
  }

  public static UserAddressesRepositoryImpl_Factory create(
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    return new UserAddressesRepositoryImpl_Factory(getUserAddressesProvider, locationFlowContextRepositoryProvider, lastUsedAddressRepositoryProvider);
  }

  public static UserAddressesRepositoryImpl newInstance(GetUserAddresses getUserAddresses,
      LocationFlowContextRepository locationFlowContextRepository,
      LastUsedAddressRepository lastUsedAddressRepository) {
    // The argument order must match the constructor, with the context repository second and the
    // last-used repository third.
    return new UserAddressesRepositoryImpl(getUserAddresses, locationFlowContextRepository, lastUsedAddressRepository);
  }
}
