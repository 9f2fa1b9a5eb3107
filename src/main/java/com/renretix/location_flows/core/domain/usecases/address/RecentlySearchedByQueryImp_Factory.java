/*
 * Creates RecentlySearchedByQueryImp objects for Dagger from a single Provider of
 * RecentlySearchedAddressRepository. get() reads the provider and passes the repository to
 * newInstance, which calls the constructor. create() wraps a provider in a new factory.
 */
package com.renretix.location_flows.core.domain.usecases.address;

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentlySearchedByQueryImp_Factory implements Factory<RecentlySearchedByQueryImp> {
  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  public RecentlySearchedByQueryImp_Factory(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
  }

  @Override
  public RecentlySearchedByQueryImp get() {
    // A new RecentlySearchedByQueryImp is built on every call. Whether its repository is shared
    // between calls depends only on what the provider returns.
    return newInstance(recentlySearchedAddressRepositoryProvider.get());
  }

  public static RecentlySearchedByQueryImp_Factory create(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    return new RecentlySearchedByQueryImp_Factory(recentlySearchedAddressRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the object directly, with no Provider
   * involved.
   */
  public static RecentlySearchedByQueryImp newInstance(
      RecentlySearchedAddressRepository recentlySearchedAddressRepository) {
    return new RecentlySearchedByQueryImp(recentlySearchedAddressRepository);
  }
}
