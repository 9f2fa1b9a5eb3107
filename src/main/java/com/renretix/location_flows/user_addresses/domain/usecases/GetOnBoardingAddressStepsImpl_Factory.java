/*
 * Creates GetOnBoardingAddressStepsImpl objects for dependency injection. create wraps a Provider
 * of UserAddresses in a factory, and get resolves the provider and forwards the result to
 * newInstance, which calls the constructor.
 */
package com.renretix.location_flows.user_addresses.domain.usecases;

import com.renretix.location_flows.user_addresses.domain.repositories.UserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetOnBoardingAddressStepsImpl_Factory implements Factory<GetOnBoardingAddressStepsImpl> {
  private final Provider<UserAddresses> userAddressesProvider;

  public GetOnBoardingAddressStepsImpl_Factory(Provider<UserAddresses> userAddressesProvider) {
    this.userAddressesProvider = userAddressesProvider;
  }

  @Override
  public GetOnBoardingAddressStepsImpl get() {
    // The provider is resolved per call rather than in the constructor, so each get builds a new
    // use case with the provider's current value.
    return newInstance(userAddressesProvider.get());
  }

  public static GetOnBoardingAddressStepsImpl_Factory create(
      Provider<UserAddresses> userAddressesProvider) {
    return new GetOnBoardingAddressStepsImpl_Factory(userAddressesProvider);
  }

  public static GetOnBoardingAddressStepsImpl newInstance(UserAddresses userAddresses) {
    return new GetOnBoardingAddressStepsImpl(userAddresses);
  }
}
