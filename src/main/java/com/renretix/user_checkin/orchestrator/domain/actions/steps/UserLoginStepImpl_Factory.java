/*
 * Supplies UserLoginStepImpl from a ShouldOpenUserIRL use case and an OrchestratorStateFlow. The
 * constructor or create stores a provider for each. Every get call resolves both and passes them
 * to newInstance, which builds the step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps;

import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenUserIRL;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserLoginStepImpl_Factory implements Factory<UserLoginStepImpl> {
  private final Provider<ShouldOpenUserIRL> shouldOpenIrlProvider;

  private final Provider<OrchestratorStateFlow> orchestratorStateFlowProvider;

  public UserLoginStepImpl_Factory(Provider<ShouldOpenUserIRL> shouldOpenIrlProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    this.shouldOpenIrlProvider = shouldOpenIrlProvider;
    this.orchestratorStateFlowProvider = orchestratorStateFlowProvider;
  }

  @Override
  public UserLoginStepImpl get() {
    // The use case is resolved before the state flow. Each call returns a new step object, even
    // when both providers return cached instances.
    return newInstance(shouldOpenIrlProvider.get(), orchestratorStateFlowProvider.get());
  }

  public static UserLoginStepImpl_Factory create(
      Provider<ShouldOpenUserIRL> shouldOpenIrlProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    return new UserLoginStepImpl_Factory(shouldOpenIrlProvider, orchestratorStateFlowProvider);
  }

  // The parameter order matches the UserLoginStepImpl constructor. The two types differ, so a
  // swapped call would not compile.
  public static UserLoginStepImpl newInstance(ShouldOpenUserIRL shouldOpenIRL,
      OrchestratorStateFlow orchestratorStateFlow) {
    return new UserLoginStepImpl(shouldOpenIRL, orchestratorStateFlow);
  }
}
