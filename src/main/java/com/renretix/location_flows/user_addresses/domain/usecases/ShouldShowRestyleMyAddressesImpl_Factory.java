/*
 * Builds ShouldShowRestyleMyAddressesImpl for the Dagger graph. create wraps a Provider of
 * UserAddresses, and get pulls a repository from it and passes it to newInstance, which invokes
 * the constructor.
 */
package com.renretix.location_flows.user_addresses.domain.usecases;

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldShowRestyleMyAddressesImpl_Factory implements Factory<ShouldShowRestyleMyAddressesImpl> {
  private final Provider<UserAddresses> userAddressesProvider;

  public ShouldShowRestyleMyAddressesImpl_Factory(Provider<UserAddresses> userAddressesProvider) {
    this.userAddressesProvider = userAddressesProvider;
  }

  @Override
  public ShouldShowRestyleMyAddressesImpl get() {
    // A new ShouldShowRestyleMyAddressesImpl is constructed on each call, since the factory keeps
    // no instance between calls and holds only the provider.
    return newInstance(userAddressesProvider.get());
  }

  public static ShouldShowRestyleMyAddressesImpl_Factory create(
      Provider<UserAddresses> userAddressesProvider) {
    return new ShouldShowRestyleMyAddressesImpl_Factory(userAddressesProvider);
  }

  public static ShouldShowRestyleMyAddressesImpl newInstance(UserAddresses userAddresses) {
    return new ShouldShowRestyleMyAddressesImpl(userAddresses);
  }
}
