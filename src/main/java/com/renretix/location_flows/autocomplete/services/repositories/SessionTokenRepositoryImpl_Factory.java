/*
 * Supplies SessionTokenRepositoryImpl objects to Dagger by resolving a SessionTokenDataSource from
 * its provider on each get() and passing it to the constructor through newInstance.
 */
package com.renretix.location_flows.autocomplete.services.repositories;

import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionTokenRepositoryImpl_Factory implements Factory<SessionTokenRepositoryImpl> {
  private final Provider<SessionTokenDataSource> dataSourceProvider;

  public SessionTokenRepositoryImpl_Factory(Provider<SessionTokenDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SessionTokenRepositoryImpl get() {
    // Every call yields a new repository; whether the data source is shared between repositories
    // depends on what the injected provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static SessionTokenRepositoryImpl_Factory create(
      Provider<SessionTokenDataSource> dataSourceProvider) {
    return new SessionTokenRepositoryImpl_Factory(dataSourceProvider);
  }

  public static SessionTokenRepositoryImpl newInstance(SessionTokenDataSource dataSource) {
    return new SessionTokenRepositoryImpl(dataSource);
  }
}
