/*
 * Builds GetChainResponsibilityTypeImpl objects for Dagger from an ExperimentsRepository. create()
 * wraps a provider in a new factory. get() then pulls a repository from that provider and passes
 * it to newInstance(), which calls the constructor. The factory keeps no instance, so every get()
 * yields a new object.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases;

import com.renretix.user_checkin.orchestrator.domain.repositories.ExperimentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetChainResponsibilityTypeImpl_Factory implements Factory<GetChainResponsibilityTypeImpl> {
  /**
   * Consulted on every get() call, so whether the objects share one repository depends on how the
   * repository was bound.
   */
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public GetChainResponsibilityTypeImpl_Factory(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public GetChainResponsibilityTypeImpl get() {
    return newInstance(experimentsRepositoryProvider.get());
  }

  public static GetChainResponsibilityTypeImpl_Factory create(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new GetChainResponsibilityTypeImpl_Factory(experimentsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static GetChainResponsibilityTypeImpl newInstance(
      ExperimentsRepository experimentsRepository) {
    return new GetChainResponsibilityTypeImpl(experimentsRepository);
  }
}
