/*
 * Supplies IsWorkingWithRecentlySearchedAddressImpl instances through Dagger's Factory interface,
 * taking its one RecentlySearchedAddressRepository from a Provider only when get() runs.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsWorkingWithRecentlySearchedAddressImpl_Factory implements Factory<IsWorkingWithRecentlySearchedAddressImpl> {
  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  public IsWorkingWithRecentlySearchedAddressImpl_Factory(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
  }

  /**
   * Each call fetches a repository from the provider and wraps it in a new instance; whether two
   * instances share one repository depends on that provider, not on this factory.
   */
  @Override
  public IsWorkingWithRecentlySearchedAddressImpl get() {
    return newInstance(recentlySearchedAddressRepositoryProvider.get());
  }

  public static IsWorkingWithRecentlySearchedAddressImpl_Factory create(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    return new IsWorkingWithRecentlySearchedAddressImpl_Factory(recentlySearchedAddressRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; get() also goes through it, so any
   * change to how the instance is constructed belongs here.
   */
  public static IsWorkingWithRecentlySearchedAddressImpl newInstance(
      RecentlySearchedAddressRepository recentlySearchedAddressRepository) {
    return new IsWorkingWithRecentlySearchedAddressImpl(recentlySearchedAddressRepository);
  }
}
