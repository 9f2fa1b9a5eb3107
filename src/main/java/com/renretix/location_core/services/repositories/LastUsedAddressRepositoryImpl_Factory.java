/*
 * Supplies LastUsedAddressRepositoryImpl instances for dependency injection. Each one wraps the
 * value the LastUsedAddressDataSource provider returns at the moment get is called.
 */
package com.renretix.location_core.services.repositories;

import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LastUsedAddressRepositoryImpl_Factory implements Factory<LastUsedAddressRepositoryImpl> {
  private final Provider<LastUsedAddressDataSource> lastUsedAddressDataSourceProvider;

  public LastUsedAddressRepositoryImpl_Factory(
      Provider<LastUsedAddressDataSource> lastUsedAddressDataSourceProvider) {
    this.lastUsedAddressDataSourceProvider = lastUsedAddressDataSourceProvider;
  }

  @Override
  public LastUsedAddressRepositoryImpl get() {
    // Nothing is cached here and the provider is asked again on every call. Whether repeated calls
    // share one data source depends only on how that provider is scoped.
    return newInstance(lastUsedAddressDataSourceProvider.get());
  }

  public static LastUsedAddressRepositoryImpl_Factory create(
      Provider<LastUsedAddressDataSource> lastUsedAddressDataSourceProvider) {
    return new LastUsedAddressRepositoryImpl_Factory(lastUsedAddressDataSourceProvider);
  }

  /**
   * Builds a repository straight from a resolved data source, skipping the provider entirely.
   */
  public static LastUsedAddressRepositoryImpl newInstance(
      LastUsedAddressDataSource lastUsedAddressDataSource) {
    return new LastUsedAddressRepositoryImpl(lastUsedAddressDataSource);
  }
}
