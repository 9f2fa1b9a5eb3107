/*
 * Constructs GetLocationChangeFlowImpl objects for Dagger, each wired to an
 * ExternalWrapperRepository. The provider passed to create() or to the constructor is stored. Each
 * get() asks it for a repository and forwards that to newInstance(). No instance is cached here,
 * so two get() calls return two distinct objects.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases;

import com.renretix.user_checkin.orchestrator.domain.repositories.ExternalWrapperRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLocationChangeFlowImpl_Factory implements Factory<GetLocationChangeFlowImpl> {
  private final Provider<ExternalWrapperRepository> externalWrapperRepositoryProvider;

  public GetLocationChangeFlowImpl_Factory(
      Provider<ExternalWrapperRepository> externalWrapperRepositoryProvider) {
    this.externalWrapperRepositoryProvider = externalWrapperRepositoryProvider;
  }

  @Override
  public GetLocationChangeFlowImpl get() {
    // The provider is read when get() runs, not when the factory is created, so the repository is
    // resolved only at that point.
    return newInstance(externalWrapperRepositoryProvider.get());
  }

  public static GetLocationChangeFlowImpl_Factory create(
      Provider<ExternalWrapperRepository> externalWrapperRepositoryProvider) {
    return new GetLocationChangeFlowImpl_Factory(externalWrapperRepositoryProvider);
  }

  /**
   * Skips the provider; the caller supplies the repository directly.
   */
  public static GetLocationChangeFlowImpl newInstance(
      ExternalWrapperRepository externalWrapperRepository) {
    return new GetLocationChangeFlowImpl(externalWrapperRepository);
  }
}
