/*
 * Supplies SelectionCountryStepImpl from a ShouldDisplaySelectionCountry use case and an
 * OrchestratorStateFlow. The factory holds a provider for each. get resolves the use case first
 * and the state flow second, then hands both to newInstance, which calls the constructor. create
 * is a static shortcut to the constructor.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps;

import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow;
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class SelectionCountryStepImpl_Factory implements Factory<SelectionCountryStepImpl> {
  private final Provider<ShouldDisplaySelectionCountry> shouldDisplaySelectionCountryProvider;

  // The finish, user intel and user login factories take this same provider type. Whether these
  // steps see one shared state therefore depends on that binding's scope, not on this class.
  private final Provider<OrchestratorStateFlow> orchestratorStateFlowProvider;

  public SelectionCountryStepImpl_Factory(
      Provider<ShouldDisplaySelectionCountry> shouldDisplaySelectionCountryProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    this.shouldDisplaySelectionCountryProvider = shouldDisplaySelectionCountryProvider;
    this.orchestratorStateFlowProvider = orchestratorStateFlowProvider;
  }

  @Override
  public SelectionCountryStepImpl get() {
    // Each call builds a new step. If the first provider throws, the state flow provider is never
    // called.
    return newInstance(shouldDisplaySelectionCountryProvider.get(), orchestratorStateFlowProvider.get());
  }

  public static SelectionCountryStepImpl_Factory create(
      Provider<ShouldDisplaySelectionCountry> shouldDisplaySelectionCountryProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider) {
    return new SelectionCountryStepImpl_Factory(shouldDisplaySelectionCountryProvider, orchestratorStateFlowProvider);
  }

  public static SelectionCountryStepImpl newInstance(
      ShouldDisplaySelectionCountry shouldDisplaySelectionCountry,
      OrchestratorStateFlow orchestratorStateFlow) {
    return new SelectionCountryStepImpl(shouldDisplaySelectionCountry, orchestratorStateFlow);
  }
}
