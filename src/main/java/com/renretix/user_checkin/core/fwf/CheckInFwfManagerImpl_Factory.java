/*
 * Dagger factory that builds CheckInFwfManagerImpl from an ExternalWrapperDataSource. The graph
 * calls create once with the provider, then calls get on each request; get pulls the dependency
 * from the provider and hands it to newInstance, which calls the constructor.
 */
package com.renretix.user_checkin.core.fwf;

import com.renretix.user_checkin.core.services.ExternalWrapperDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInFwfManagerImpl_Factory implements Factory<CheckInFwfManagerImpl> {
  private final Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider;

  public CheckInFwfManagerImpl_Factory(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider) {
    this.externalWrapperDataSourceProvider = externalWrapperDataSourceProvider;
  }

  @Override
  public CheckInFwfManagerImpl get() {
    // The provider is asked on every get and nothing is cached here, so any reuse of the data
    // source comes from the provider itself.
    return newInstance(externalWrapperDataSourceProvider.get());
  }

  public static CheckInFwfManagerImpl_Factory create(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider) {
    return new CheckInFwfManagerImpl_Factory(externalWrapperDataSourceProvider);
  }

  public static CheckInFwfManagerImpl newInstance(
      ExternalWrapperDataSource externalWrapperDataSource) {
    return new CheckInFwfManagerImpl(externalWrapperDataSource);
  }
}
