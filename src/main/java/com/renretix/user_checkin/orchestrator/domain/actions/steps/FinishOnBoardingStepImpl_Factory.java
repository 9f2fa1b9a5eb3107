/*
 * Supplies FinishOnBoardingStepImpl objects, whose only dependency is an OrchestratorStateFlow.
 * The factory keeps a provider for that state flow, and get resolves it on each call before
 * handing it to newInstance.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps;

import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinishOnBoardingStepImpl_Factory implements Factory<FinishOnBoardingStepImpl> {
  private final Provider<OrchestratorStateFlow> orchestratorStateFlowProvider;

  public FinishOnBoardingStepImpl_Factory(
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    this.orchestratorStateFlowProvider = orchestratorStateFlowProvider;
  }

  @Override
  public FinishOnBoardingStepImpl get() {
    // Each call builds a new step. That step shares its state flow with other steps only if the
    // provider returns the same object each time.
    return newInstance(orchestratorStateFlowProvider.get());
  }

  public static FinishOnBoardingStepImpl_Factory create(
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    return new FinishOnBoardingStepImpl_Factory(orchestratorStateFlowProvider);
  }

  public static FinishOnBoardingStepImpl newInstance(
      OrchestratorStateFlow orchestratorStateFlow) {
    return new FinishOnBoardingStepImpl(orchestratorStateFlow);
  }
}
