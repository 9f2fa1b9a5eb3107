/*
 * Creates GetInitialLocationStateImpl objects from an InitialLocationStateRepository for
 * dependency injection. The repository provider is kept from construction, and each get() resolves
 * it and calls newInstance, which wraps the result in a new use case.
 */
package com.renretix.location_flows.core.domain.usecases;

import com.renretix.location_flows.core.domain.repositories.InitialLocationStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetInitialLocationStateImpl_Factory implements Factory<GetInitialLocationStateImpl> {
  private final Provider<InitialLocationStateRepository> initialLocationStateRepositoryProvider;

  public GetInitialLocationStateImpl_Factory(
      Provider<InitialLocationStateRepository> initialLocationStateRepositoryProvider) {
    this.initialLocationStateRepositoryProvider = initialLocationStateRepositoryProvider;
  }

  /**
   * Each call builds a new use case. The repository it receives is whatever the provider returns,
   * which is either shared or new depending on that provider's scope.
   */
  @Override
  public GetInitialLocationStateImpl get() {
    return newInstance(initialLocationStateRepositoryProvider.get());
  }

  public static GetInitialLocationStateImpl_Factory create(
      Provider<InitialLocationStateRepository> initialLocationStateRepositoryProvider) {
    return new GetInitialLocationStateImpl_Factory(initialLocationStateRepositoryProvider);
  }

  public static GetInitialLocationStateImpl newInstance(
      InitialLocationStateRepository initialLocationStateRepository) {
    return new GetInitialLocationStateImpl(initialLocationStateRepository);
  }
}
