/*
 * Builds ShouldInitializeLocationFlowsImpl objects for Dagger, each taking an
 * OrchestratorStepRepository. The stored provider is asked for a repository on every get() call,
 * and that repository goes to newInstance(), which invokes the constructor. create() makes a new
 * factory per call rather than sharing one. Each get() returns a new use-case object.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases;

import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldInitializeLocationFlowsImpl_Factory implements Factory<ShouldInitializeLocationFlowsImpl> {
  /**
   * Fixed at construction, and read lazily, one get() call at a time.
   */
  private final Provider<OrchestratorStepRepository> orchestratorStepProvider;

  public ShouldInitializeLocationFlowsImpl_Factory(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    this.orchestratorStepProvider = orchestratorStepProvider;
  }

  @Override
  public ShouldInitializeLocationFlowsImpl get() {
    return newInstance(orchestratorStepProvider.get());
  }

  public static ShouldInitializeLocationFlowsImpl_Factory create(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    return new ShouldInitializeLocationFlowsImpl_Factory(orchestratorStepProvider);
  }

  /**
   * Direct construction path for code that already holds the repository.
   */
  public static ShouldInitializeLocationFlowsImpl newInstance(
      OrchestratorStepRepository orchestratorStepRepository) {
    return new ShouldInitializeLocationFlowsImpl(orchestratorStepRepository);
  }
}
