/*
 * Supplies TemporaryAddressRepositoryImpl instances whose single dependency, a local
 * temporary-address data source, comes from a stored provider each time get() is called. create()
 * and the constructor only wrap the provider, and newInstance() builds the repository directly
 * from a data source the caller already holds.
 */
package com.renretix.location_flows.address_form.services.repositories;

import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TemporaryAddressRepositoryImpl_Factory implements Factory<TemporaryAddressRepositoryImpl> {
  private final Provider<TemporaryAddressLocalDataSource> temporaryAddressLocalDataSourceProvider;

  public TemporaryAddressRepositoryImpl_Factory(
      Provider<TemporaryAddressLocalDataSource> temporaryAddressLocalDataSourceProvider) {
    this.temporaryAddressLocalDataSourceProvider = temporaryAddressLocalDataSourceProvider;
  }

  @Override
  public TemporaryAddressRepositoryImpl get() {
    // Every call constructs a new repository; this factory keeps no instance.
    return newInstance(temporaryAddressLocalDataSourceProvider.get());
  }

  public static TemporaryAddressRepositoryImpl_Factory create(
      Provider<TemporaryAddressLocalDataSource> temporaryAddressLocalDataSourceProvider) {
    return new TemporaryAddressRepositoryImpl_Factory(temporaryAddressLocalDataSourceProvider);
  }

  public static TemporaryAddressRepositoryImpl newInstance(
      TemporaryAddressLocalDataSource temporaryAddressLocalDataSource) {
    return new TemporaryAddressRepositoryImpl(temporaryAddressLocalDataSource);
  }
}
