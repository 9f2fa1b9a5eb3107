/*
 * Produces ShouldDisplaySelectionCountryImpl objects for Dagger, each built around an
 * OrchestratorStepRepository. Each create() call returns a new factory holding the given provider.
 * get() fetches a repository from it and hands it to newInstance(), which runs the constructor.
 * Nothing is cached, so each get() gives a fresh use-case object.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases;

import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldDisplaySelectionCountryImpl_Factory implements Factory<ShouldDisplaySelectionCountryImpl> {
  /**
   * Kept for the life of the factory and queried once per get() call.
   */
  private final Provider<OrchestratorStepRepository> orchestratorStepProvider;

  public ShouldDisplaySelectionCountryImpl_Factory(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    this.orchestratorStepProvider = orchestratorStepProvider;
  }

  @Override
  public ShouldDisplaySelectionCountryImpl get() {
    return newInstance(orchestratorStepProvider.get());
  }

  public static ShouldDisplaySelectionCountryImpl_Factory create(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    return new ShouldDisplaySelectionCountryImpl_Factory(orchestratorStepProvider);
  }

  /**
   * Lets callers that already have a repository build the use case without a provider.
   */
  public static ShouldDisplaySelectionCountryImpl newInstance(
      OrchestratorStepRepository orchestratorStepRepository) {
    return new ShouldDisplaySelectionCountryImpl(orchestratorStepRepository);
  }
}
