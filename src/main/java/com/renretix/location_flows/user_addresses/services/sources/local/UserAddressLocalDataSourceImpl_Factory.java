/*
 * Dagger factory that makes a UserAddressLocalDataSourceImpl around a LocalPersistence; get pulls
 * the persistence from its provider at call time and passes it to newInstance, so each call yields
 * a new data source.
 */
package com.renretix.location_flows.user_addresses.services.sources.local;

import com.renretix.models.location.datasources.LocalPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressLocalDataSourceImpl_Factory implements Factory<UserAddressLocalDataSourceImpl> {
  private final Provider<LocalPersistence> localPersistenceProvider;

  public UserAddressLocalDataSourceImpl_Factory(Provider<LocalPersistence> localPersistenceProvider) {
    this.localPersistenceProvider = localPersistenceProvider;
  }

  @Override
  public UserAddressLocalDataSourceImpl get() {
    return newInstance(localPersistenceProvider.get());
  }

  public static UserAddressLocalDataSourceImpl_Factory create(
      Provider<LocalPersistence> localPersistenceProvider) {
    return new UserAddressLocalDataSourceImpl_Factory(localPersistenceProvider);
  }

  /**
   * Static entry point for callers that already hold a LocalPersistence and need no provider.
   */
  public static UserAddressLocalDataSourceImpl newInstance(LocalPersistence localPersistence) {
    return new UserAddressLocalDataSourceImpl(localPersistence);
  }
}
