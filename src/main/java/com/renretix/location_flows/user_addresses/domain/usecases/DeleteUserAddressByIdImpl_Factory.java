/*
 * Builds DeleteUserAddressByIdImpl objects for Dagger. The factory keeps a Provider of
 * UserAddresses, and on each get it draws a repository from that provider and passes it to the
 * constructor through newInstance.
 */
package com.renretix.location_flows.user_addresses.domain.usecases;

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteUserAddressByIdImpl_Factory implements Factory<DeleteUserAddressByIdImpl> {
  private final Provider<UserAddresses> userAddressesProvider;

  public DeleteUserAddressByIdImpl_Factory(Provider<UserAddresses> userAddressesProvider) {
    this.userAddressesProvider = userAddressesProvider;
  }

  @Override
  public DeleteUserAddressByIdImpl get() {
    // Each call constructs a fresh DeleteUserAddressByIdImpl, and any sharing comes only from what
    // the provider returns.
    return newInstance(userAddressesProvider.get());
  }

  public static DeleteUserAddressByIdImpl_Factory create(
      Provider<UserAddresses> userAddressesProvider) {
    return new DeleteUserAddressByIdImpl_Factory(userAddressesProvider);
  }

  public static DeleteUserAddressByIdImpl newInstance(UserAddresses userAddresses) {
    return new DeleteUserAddressByIdImpl(userAddresses);
  }
}
