/*
 * Supplies RecentlySearchedAddressRepositoryImpl instances for dependency injection. Each one is
 * built around the local data source that its single provider returns when get is called.
 */
package com.renretix.location_core.services.repositories;

import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentlySearchedAddressRepositoryImpl_Factory implements Factory<RecentlySearchedAddressRepositoryImpl> {
  private final Provider<RecentlySearchedAddressLocalDataSource> dataSourceProvider;

  public RecentlySearchedAddressRepositoryImpl_Factory(
      Provider<RecentlySearchedAddressLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RecentlySearchedAddressRepositoryImpl get() {
    // The provider is asked again on every call and nothing is cached here. Repositories share one
    // local data source only if that provider returns the same object each time.
    return newInstance(dataSourceProvider.get());
  }

  public static RecentlySearchedAddressRepositoryImpl_Factory create(
      Provider<RecentlySearchedAddressLocalDataSource> dataSourceProvider) {
    return new RecentlySearchedAddressRepositoryImpl_Factory(dataSourceProvider);
  }

  public static RecentlySearchedAddressRepositoryImpl newInstance(
      RecentlySearchedAddressLocalDataSource dataSource) {
    return new RecentlySearchedAddressRepositoryImpl(dataSource);
  }
}
