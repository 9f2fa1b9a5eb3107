/*
 * Supplies GetListUserAddressesImpl instances to the Dagger graph by holding a Provider of
 * UserAddresses. Whenever get is called, it takes a repository from that provider and constructs
 * the use case through newInstance.
 */
package com.renretix.location_flows.user_addresses.domain.usecases;

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetListUserAddressesImpl_Factory implements Factory<GetListUserAddressesImpl> {
  private final Provider<UserAddresses> userAddressesProvider;

  public GetListUserAddressesImpl_Factory(Provider<UserAddresses> userAddressesProvider) {
    this.userAddressesProvider = userAddressesProvider;
  }

  @Override
  public GetListUserAddressesImpl get() {
    return newInstance(userAddressesProvider.get());
  }

  public static GetListUserAddressesImpl_Factory create(
      Provider<UserAddresses> userAddressesProvider) {
    return new GetListUserAddressesImpl_Factory(userAddressesProvider);
  }

  /**
   * Static, so callers that already hold a UserAddresses can build the use case without a provider
   * or a factory.
   */
  public static GetListUserAddressesImpl newInstance(UserAddresses userAddresses) {
    return new GetListUserAddressesImpl(userAddresses);
  }
}
