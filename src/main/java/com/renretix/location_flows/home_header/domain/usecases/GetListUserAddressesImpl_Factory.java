/*
 * Builds GetListUserAddressesImpl for Dagger. The factory holds a provider for its one dependency,
 * and get() resolves that provider and passes the result to newInstance, which is the only place
 * this factory calls the constructor.
 */
package com.renretix.location_flows.home_header.domain.usecases;

import com.renretix.location_flows.home_header.domain.repositories.UserAddressesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetListUserAddressesImpl_Factory implements Factory<GetListUserAddressesImpl> {
  /**
   * The provider is resolved only when get() runs, not when the factory is built, so the
   * repository is looked up lazily.
   */
  private final Provider<UserAddressesRepository> repositoryProvider;

  public GetListUserAddressesImpl_Factory(Provider<UserAddressesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetListUserAddressesImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetListUserAddressesImpl_Factory create(
      Provider<UserAddressesRepository> repositoryProvider) {
    return new GetListUserAddressesImpl_Factory(repositoryProvider);
  }

  public static GetListUserAddressesImpl newInstance(UserAddressesRepository repository) {
    return new GetListUserAddressesImpl(repository);
  }
}
