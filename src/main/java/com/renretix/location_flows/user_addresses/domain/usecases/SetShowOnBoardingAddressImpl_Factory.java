/*
 * Makes SetShowOnBoardingAddressImpl available for injection by wrapping a Provider of
 * UserAddresses. get resolves the provider and builds the use case through the static newInstance,
 * which can also be called directly with a repository that is already built.
 */
package com.renretix.location_flows.user_addresses.domain.usecases;

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetShowOnBoardingAddressImpl_Factory implements Factory<SetShowOnBoardingAddressImpl> {
  private final Provider<UserAddresses> userAddressesProvider;

  /**
   * The constructor only stores the provider, and nothing is resolved until get is called.
   */
  public SetShowOnBoardingAddressImpl_Factory(Provider<UserAddresses> userAddressesProvider) {
    this.userAddressesProvider = userAddressesProvider;
  }

  @Override
  public SetShowOnBoardingAddressImpl get() {
    return newInstance(userAddressesProvider.get());
  }

  public static SetShowOnBoardingAddressImpl_Factory create(
      Provider<UserAddresses> userAddressesProvider) {
    return new SetShowOnBoardingAddressImpl_Factory(userAddressesProvider);
  }

  public static SetShowOnBoardingAddressImpl newInstance(UserAddresses userAddresses) {
    return new SetShowOnBoardingAddressImpl(userAddresses);
  }
}
