/*
 * Dagger factory for BrazeDataSourceImpl, which depends on the ExternalWrapperDataSource and
 * CheckInFwfManager interfaces. Because it asks for the interfaces, whatever binding the graph
 * holds for each one is used. get resolves the wrapper first, then the manager, and passes both to
 * newInstance, which calls the constructor.
 */
package com.renretix.user_checkin.on_boarding.services.sources;

import com.renretix.user_checkin.core.fwf.CheckInFwfManager;
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrazeDataSourceImpl_Factory implements Factory<BrazeDataSourceImpl> {
  private final Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider;

  private final Provider<CheckInFwfManager> checkInFwfManagerProvider;

  public BrazeDataSourceImpl_Factory(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider,
      Provider<CheckInFwfManager> checkInFwfManagerProvider) {
    this.externalWrapperDataSourceProvider = externalWrapperDataSourceProvider;
    this.checkInFwfManagerProvider = checkInFwfManagerProvider;
  }

  @Override
  public BrazeDataSourceImpl get() {
    // Each call resolves both providers again, so two get calls may receive different
    // collaborators unless the providers themselves return shared instances.
    return newInstance(externalWrapperDataSourceProvider.get(), checkInFwfManagerProvider.get());
  }

  public static BrazeDataSourceImpl_Factory create(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider,
      Provider<CheckInFwfManager> checkInFwfManagerProvider) {
    return new BrazeDataSourceImpl_Factory(externalWrapperDataSourceProvider, checkInFwfManagerProvider);
  }

  public static BrazeDataSourceImpl newInstance(
      ExternalWrapperDataSource externalWrapperDataSource, CheckInFwfManager checkInFwfManager) {
    return new BrazeDataSourceImpl(externalWrapperDataSource, checkInFwfManager);
  }
}
