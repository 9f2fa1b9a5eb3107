/*
 * Lets Dagger build UserAddressesProcessorImpl from a UserAddressRepository, a
 * LocationDataRepository and a LocationMonolithFlows. The constructor only stores the providers.
 * get() resolves them in that order and passes the results through newInstance, producing a new
 * processor on every call.
 */
package com.renretix.location_core.businesslogic.processor;

import com.renretix.location_core.commons.LocationMonolithFlows;
import com.renretix.location_core.services.repositories.UserAddressRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressesProcessorImpl_Factory implements Factory<UserAddressesProcessorImpl> {
  /**
   * UserAddressRepository is imported from the services.repositories package, unlike
   * LocationDataRepository, which comes from the models package.
   */
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationMonolithFlows> flowsProvider;

  public UserAddressesProcessorImpl_Factory(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationMonolithFlows> flowsProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.flowsProvider = flowsProvider;
  }

  @Override
  public UserAddressesProcessorImpl get() {
    // If the UserAddressRepository provider throws, neither the location data repository nor flows
    // is resolved and no processor is returned.
    return newInstance(userAddressRepositoryProvider.get(), locationDataRepositoryProvider.get(), flowsProvider.get());
  }

  public static UserAddressesProcessorImpl_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationMonolithFlows> flowsProvider) {
    return new UserAddressesProcessorImpl_Factory(userAddressRepositoryProvider, locationDataRepositoryProvider, flowsProvider);
  }

  public static UserAddressesProcessorImpl newInstance(UserAddressRepository userAddressRepository,
      LocationDataRepository locationDataRepository, LocationMonolithFlows flows) {
    // Skips the providers entirely; the argument order must match the UserAddressesProcessorImpl
    // constructor.
    return new UserAddressesProcessorImpl(userAddressRepository, locationDataRepository, flows);
  }
}
