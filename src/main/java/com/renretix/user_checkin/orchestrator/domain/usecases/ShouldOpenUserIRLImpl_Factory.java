/*
 * Supplies ShouldOpenUserIRLImpl objects to Dagger, each constructed with an
 * OrchestratorStepRepository. get() pulls a repository from the provider held since construction
 * and passes it to newInstance(), which calls the constructor. This factory caches nothing, so
 * each get() call creates a distinct object.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases;

import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldOpenUserIRLImpl_Factory implements Factory<ShouldOpenUserIRLImpl> {
  private final Provider<OrchestratorStepRepository> orchestratorStepProvider;

  public ShouldOpenUserIRLImpl_Factory(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    this.orchestratorStepProvider = orchestratorStepProvider;
  }

  @Override
  public ShouldOpenUserIRLImpl get() {
    // Provider lookup happens per call; a differently scoped binding changes whether the
    // repository is shared.
    return newInstance(orchestratorStepProvider.get());
  }

  public static ShouldOpenUserIRLImpl_Factory create(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    return new ShouldOpenUserIRLImpl_Factory(orchestratorStepProvider);
  }

  /**
   * Builds the use case from a repository the caller supplies, with no provider involved.
   */
  public static ShouldOpenUserIRLImpl newInstance(
      OrchestratorStepRepository orchestratorStepRepository) {
    return new ShouldOpenUserIRLImpl(orchestratorStepRepository);
  }
}
