/*
 * Supplies UserIntelStepImpl from a ShouldDisplayUserIntel use case and an OrchestratorStateFlow.
 * Both are held as providers and resolved anew on every get, the use case first and the state flow
 * second, before newInstance calls the constructor. create and the public constructor produce
 * equivalent factories.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps;

import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserIntelStepImpl_Factory implements Factory<UserIntelStepImpl> {
  private final Provider<ShouldDisplayUserIntel> shouldDisplayUserIntelProvider;

  private final Provider<OrchestratorStateFlow> orchestratorStateFlowProvider;

  public UserIntelStepImpl_Factory(
      Provider<ShouldDisplayUserIntel> shouldDisplayUserIntelProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    this.shouldDisplayUserIntelProvider = shouldDisplayUserIntelProvider;
    this.orchestratorStateFlowProvider = orchestratorStateFlowProvider;
  }

  @Override
  public UserIntelStepImpl get() {
    // If a provider throws, the exception leaves get and no step is built. The state flow provider
    // is not reached when the use case provider fails.
    return newInstance(shouldDisplayUserIntelProvider.get(), orchestratorStateFlowProvider.get());
  }

  public static UserIntelStepImpl_Factory create(
      Provider<ShouldDisplayUserIntel> shouldDisplayUserIntelProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    return new UserIntelStepImpl_Factory(shouldDisplayUserIntelProvider, orchestratorStateFlowProvider);
  }

  // This path is for callers that already hold both objects and need no provider lookups. It
  // passes them straight to the constructor.
  public static UserIntelStepImpl newInstance(
      ShouldDisplayUserIntel shouldDisplayUserIntel,
      OrchestratorStateFlow orchestratorStateFlow) {
    return new UserIntelStepImpl(shouldDisplayUserIntel, orchestratorStateFlow);
  }
}
