/*
 * Builds GetUserAddressesImpl objects for Dagger from a CheckIfUserIsLogged provider and a
 * UserAddressRepository provider. get() resolves the login check first and the repository second,
 * then passes both to newInstance(), which calls the GetUserAddressesImpl constructor. Every get()
 * therefore creates a new object.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.UserAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserAddressesImpl_Factory implements Factory<GetUserAddressesImpl> {
  /**
   * CheckIfUserIsLogged is in this package, so it needs no import. This factory depends on the
   * CheckIfUserIsLogged type, not directly on CheckIfUserIsLoggedImpl.
   */
  private final Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  public GetUserAddressesImpl_Factory(Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    this.checkIfUserIsLoggedProvider = checkIfUserIsLoggedProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
  }

  public static GetUserAddressesImpl_Factory create(
      Provider<CheckIfUserIsLogged> checkIfUserIsLoggedProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    return new GetUserAddressesImpl_Factory(checkIfUserIsLoggedProvider, userAddressRepositoryProvider);
  }

  public static GetUserAddressesImpl newInstance(CheckIfUserIsLogged checkIfUserIsLogged,
      UserAddressRepository userAddressRepository) {
    return new GetUserAddressesImpl(checkIfUserIsLogged, userAddressRepository);
  }

  @Override
  public GetUserAddressesImpl get() {
    return newInstance(checkIfUserIsLoggedProvider.get(), userAddressRepositoryProvider.get());
  }
}
