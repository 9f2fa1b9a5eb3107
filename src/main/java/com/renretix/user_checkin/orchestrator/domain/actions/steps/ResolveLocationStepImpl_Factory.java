/*
 * Builds ResolveLocationStepImpl from a ShouldInitializeLocationFlows use case and an
 * ExternalWrapperRepository. The constructor or create stores a provider for each. On every get
 * both are resolved and forwarded to newInstance, which calls the step's constructor directly.
 * Callers holding both objects can use newInstance alone.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps;

import com.renretix.user_checkin.orchestrator.domain.repositories.ExternalWrapperRepository;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldInitializeLocationFlows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResolveLocationStepImpl_Factory implements Factory<ResolveLocationStepImpl> {
  // The two providers are passed to newInstance in field order, which matches the
  // ResolveLocationStepImpl constructor. The types differ, so a swapped order would fail to
  // compile rather than run wrongly.
  private final Provider<ShouldInitializeLocationFlows> shouldInitializeLocationFlowsProvider;

  private final Provider<ExternalWrapperRepository> externalWrapperRepositoryProvider;

  public ResolveLocationStepImpl_Factory(
      Provider<ShouldInitializeLocationFlows> shouldInitializeLocationFlowsProvider,
      Provider<ExternalWrapperRepository> externalWrapperRepositoryProvider) {
    this.shouldInitializeLocationFlowsProvider = shouldInitializeLocationFlowsProvider;
    this.externalWrapperRepositoryProvider = externalWrapperRepositoryProvider;
  }

  @Override
  public ResolveLocationStepImpl get() {
    // The use case is resolved before the repository, and each call returns a new step object.
    return newInstance(shouldInitializeLocationFlowsProvider.get(), externalWrapperRepositoryProvider.get());
  }

  public static ResolveLocationStepImpl_Factory create(
      Provider<ShouldInitializeLocationFlows> shouldInitializeLocationFlowsProvider,
      Provider<ExternalWrapperRepository> externalWrapperRepositoryProvider) {
    return new ResolveLocationStepImpl_Factory(shouldInitializeLocationFlowsProvider, externalWrapperRepositoryProvider);
  }

  public static ResolveLocationStepImpl newInstance(
      ShouldInitializeLocationFlows shouldInitializeLocationFlows,
      ExternalWrapperRepository externalWrapperRepository) {
    return new ResolveLocationStepImpl(shouldInitializeLocationFlows, externalWrapperRepository);
  }
}
