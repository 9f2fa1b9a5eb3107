/*
 * Builds GetAddressByIdImpl from a single UserAddressRepository. The provider is kept from
 * construction and resolved only inside get(), which then hands the repository to newInstance to
 * call the constructor.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_core.services.repositories.UserAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetAddressByIdImpl_Factory implements Factory<GetAddressByIdImpl> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  public GetAddressByIdImpl_Factory(Provider<UserAddressRepository> userAddressRepositoryProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
  }

  @Override
  public GetAddressByIdImpl get() {
    // Makes a new GetAddressByIdImpl per call, even when the provider returns the same repository
    // each time.
    return newInstance(userAddressRepositoryProvider.get());
  }

  public static GetAddressByIdImpl_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    return new GetAddressByIdImpl_Factory(userAddressRepositoryProvider);
  }

  // Lets code that already has a repository build the use case without a provider.
  public static GetAddressByIdImpl newInstance(UserAddressRepository userAddressRepository) {
    return new GetAddressByIdImpl(userAddressRepository);
  }
}
