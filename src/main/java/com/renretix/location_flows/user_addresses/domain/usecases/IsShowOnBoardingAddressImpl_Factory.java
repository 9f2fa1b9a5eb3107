/*
 * Provides IsShowOnBoardingAddressImpl instances to Dagger. The factory stores a Provider of
 * UserAddresses, and each get reads one repository from it and passes it through newInstance into
 * the constructor.
 */
package com.renretix.location_flows.user_addresses.domain.usecases;

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsShowOnBoardingAddressImpl_Factory implements Factory<IsShowOnBoardingAddressImpl> {
  /**
   * Held rather than resolved up front, so the repository is fetched only at the moment an
   * instance is requested.
   */
  private final Provider<UserAddresses> userAddressesProvider;

  public IsShowOnBoardingAddressImpl_Factory(Provider<UserAddresses> userAddressesProvider) {
    this.userAddressesProvider = userAddressesProvider;
  }

  @Override
  public IsShowOnBoardingAddressImpl get() {
    return newInstance(userAddressesProvider.get());
  }

  public static IsShowOnBoardingAddressImpl_Factory create(
      Provider<UserAddresses> userAddressesProvider) {
    return new IsShowOnBoardingAddressImpl_Factory(userAddressesProvider);
  }

  public static IsShowOnBoardingAddressImpl newInstance(UserAddresses userAddresses) {
    return new IsShowOnBoardingAddressImpl(userAddresses);
  }
}
