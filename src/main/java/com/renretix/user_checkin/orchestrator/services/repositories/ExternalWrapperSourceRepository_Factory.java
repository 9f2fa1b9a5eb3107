/*
 * Produces ExternalWrapperSourceRepository objects for Dagger, each wrapping an
 * ExternalWrapperDataSource. The factory holds the provider handed to create() or to its
 * constructor. On each get() it draws a data source from that provider and forwards it to
 * newInstance(), which calls the repository constructor. No repository is cached, so repeated
 * get() calls return separate objects.
 */
package com.renretix.user_checkin.orchestrator.services.repositories;

import com.renretix.user_checkin.core.services.ExternalWrapperDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExternalWrapperSourceRepository_Factory implements Factory<ExternalWrapperSourceRepository> {
  /**
   * Read once per get() call; this factory never stores the data source itself.
   */
  private final Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider;

  public ExternalWrapperSourceRepository_Factory(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider) {
    this.externalWrapperDataSourceProvider = externalWrapperDataSourceProvider;
  }

  @Override
  public ExternalWrapperSourceRepository get() {
    return newInstance(externalWrapperDataSourceProvider.get());
  }

  public static ExternalWrapperSourceRepository_Factory create(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider) {
    return new ExternalWrapperSourceRepository_Factory(externalWrapperDataSourceProvider);
  }

  /**
   * Builds the repository straight from a data source the caller already has.
   */
  public static ExternalWrapperSourceRepository newInstance(
      ExternalWrapperDataSource externalWrapperDataSource) {
    return new ExternalWrapperSourceRepository(externalWrapperDataSource);
  }
}
