/*
 * Creates SaveInitialLocationStateImpl use cases for injection. It takes the same
 * InitialLocationStateRepository type as GetInitialLocationStateImpl_Factory, so both use cases
 * read and write through one repository when the provider returns a shared instance.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.location_flows.core.domain.repositories.InitialLocationStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveInitialLocationStateImpl_Factory implements Factory<SaveInitialLocationStateImpl> {
  /**
   * Resolved on every get(), never when the factory is built.
   */
  private final Provider<InitialLocationStateRepository> initialLocationStateRepositoryProvider;

  public SaveInitialLocationStateImpl_Factory(
      Provider<InitialLocationStateRepository> initialLocationStateRepositoryProvider) {
    this.initialLocationStateRepositoryProvider = initialLocationStateRepositoryProvider;
  }

  @Override
  public SaveInitialLocationStateImpl get() {
    return newInstance(initialLocationStateRepositoryProvider.get());
  }

  public static SaveInitialLocationStateImpl_Factory create(
      Provider<InitialLocationStateRepository> initialLocationStateRepositoryProvider) {
    return new SaveInitialLocationStateImpl_Factory(initialLocationStateRepositoryProvider);
  }

  /**
   * Wraps a repository the caller already has, without touching any provider.
   */
  public static SaveInitialLocationStateImpl newInstance(
      InitialLocationStateRepository initialLocationStateRepository) {
    return new SaveInitialLocationStateImpl(initialLocationStateRepository);
  }
}
