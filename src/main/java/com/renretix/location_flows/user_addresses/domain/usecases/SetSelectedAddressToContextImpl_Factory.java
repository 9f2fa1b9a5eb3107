/*
 * Constructs SetSelectedAddressToContextImpl objects on request from the Dagger graph. Each time
 * get runs, it takes the single UserAddresses dependency from a stored Provider and hands it to
 * newInstance.
 */
package com.renretix.location_flows.user_addresses.domain.usecases;

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetSelectedAddressToContextImpl_Factory implements Factory<SetSelectedAddressToContextImpl> {
  private final Provider<UserAddresses> userAddressesProvider;

  public SetSelectedAddressToContextImpl_Factory(Provider<UserAddresses> userAddressesProvider) {
    this.userAddressesProvider = userAddressesProvider;
  }

  @Override
  public SetSelectedAddressToContextImpl get() {
    // There is no caching here, so two get calls return two distinct
    // SetSelectedAddressToContextImpl objects, though they may share a repository if the provider
    // returns the same one.
    return newInstance(userAddressesProvider.get());
  }

  public static SetSelectedAddressToContextImpl_Factory create(
      Provider<UserAddresses> userAddressesProvider) {
    return new SetSelectedAddressToContextImpl_Factory(userAddressesProvider);
  }

  public static SetSelectedAddressToContextImpl newInstance(UserAddresses userAddresses) {
    return new SetSelectedAddressToContextImpl(userAddresses);
  }
}
