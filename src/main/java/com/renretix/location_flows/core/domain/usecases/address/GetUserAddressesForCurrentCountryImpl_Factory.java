/*
 * Supplies GetUserAddressesForCurrentCountryImpl objects to Dagger from three Providers: one for
 * the user address repository, one for the location flow context repository and one for the login
 * check. The constructor only stores the providers. Each get() reads one value from every provider
 * at that moment and hands the three values to newInstance, which calls the target constructor.
 * The static create and newInstance methods let wiring code build the factory, or the object
 * itself, without calling get().
 */
package com.renretix.location_flows.core.domain.usecases.address;

import com.renretix.location_core.services.repositories.UserAddressRepository;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLogged;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserAddressesForCurrentCountryImpl_Factory implements Factory<GetUserAddressesForCurrentCountryImpl> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider;

  /**
   * Only stores the providers. No provider is read here, so building the factory does not yet
   * create any repository or login check.
   */
  public GetUserAddressesForCurrentCountryImpl_Factory(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.checkIfUserIsLoggedProvider = checkIfUserIsLoggedProvider;
  }

  @Override
  public GetUserAddressesForCurrentCountryImpl get() {
    // The providers are read left to right on each call. newInstance always uses new, so two get()
    // calls return two distinct objects, even when the providers hand back the same dependencies.
    return newInstance(userAddressRepositoryProvider.get(), locationFlowContextRepositoryProvider.get(), checkIfUserIsLoggedProvider.get());
  }

  /**
   * Same as the constructor; this static form is the entry point that Dagger wiring code typically
   * calls.
   */
  public static GetUserAddressesForCurrentCountryImpl_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider) {
    return new GetUserAddressesForCurrentCountryImpl_Factory(userAddressRepositoryProvider, locationFlowContextRepositoryProvider, checkIfUserIsLoggedProvider);
  }

  /**
   * Passes the arguments straight through in constructor order: address repository, then context
   * repository, then login check.
   */
  public static GetUserAddressesForCurrentCountryImpl newInstance(
      UserAddressRepository userAddressRepository,
      LocationFlowContextRepository locationFlowContextRepository,
      CheckIfUserIsLogged checkIfUserIsLogged) {
    return new GetUserAddressesForCurrentCountryImpl(userAddressRepository, locationFlowContextRepository, checkIfUserIsLogged);
  }
}
