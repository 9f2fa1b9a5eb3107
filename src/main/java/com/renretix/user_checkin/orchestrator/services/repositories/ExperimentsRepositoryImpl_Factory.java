/*
 * Creates ExperimentsRepositoryImpl objects for Dagger, each backed by a CheckInFwfManager.
 * create() and the constructor store a provider for the manager. get() requests a manager from it
 * and passes it to newInstance(). newInstance() calls the repository constructor and returns a new
 * object on every call.
 */
package com.renretix.user_checkin.orchestrator.services.repositories;

import com.renretix.user_checkin.core.fwf.CheckInFwfManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExperimentsRepositoryImpl_Factory implements Factory<ExperimentsRepositoryImpl> {
  private final Provider<CheckInFwfManager> checkInFwfManagerProvider;

  public ExperimentsRepositoryImpl_Factory(
      Provider<CheckInFwfManager> checkInFwfManagerProvider) {
    this.checkInFwfManagerProvider = checkInFwfManagerProvider;
  }

  @Override
  public ExperimentsRepositoryImpl get() {
    // A manager is fetched from the provider on every get(), not once when the factory is made.
    return newInstance(checkInFwfManagerProvider.get());
  }

  public static ExperimentsRepositoryImpl_Factory create(
      Provider<CheckInFwfManager> checkInFwfManagerProvider) {
    return new ExperimentsRepositoryImpl_Factory(checkInFwfManagerProvider);
  }

  /**
   * Lets a caller pass in a manager directly, without a provider.
   */
  public static ExperimentsRepositoryImpl newInstance(
      CheckInFwfManager checkInFwfManager) {
    return new ExperimentsRepositoryImpl(checkInFwfManager);
  }
}
