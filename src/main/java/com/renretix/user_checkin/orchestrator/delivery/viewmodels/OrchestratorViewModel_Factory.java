/*
 * Builds OrchestratorViewModel objects for Dagger from six providers: a location-change flow use
 * case, the orchestrator state flow, orchestrator actions, the location-resolve state flow, a
 * coroutine dispatcher and a dispatcher type. The constructor only stores the providers, and none
 * is called until get() runs. Each get() then pulls one value from every provider in declaration
 * order and passes them to newInstance, which calls the view model constructor with the same
 * argument order.
 */
package com.renretix.user_checkin.orchestrator.delivery.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.user_checkin.orchestrator.domain.actions.Orchestrator;
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow;
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow;
import com.renretix.user_checkin.orchestrator.domain.usecases.GetLocationChangeFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class OrchestratorViewModel_Factory implements Factory<OrchestratorViewModel> {
  private final Provider<GetLocationChangeFlow> getLocationChangeFlowProvider;

  private final Provider<OrchestratorStateFlow> orchestratorStateFlowProvider;

  private final Provider<Orchestrator> orchestratorProvider;

  private final Provider<LocationResolveStateFlow> locationResolveStateFlowProvider;

  /**
   * Its value becomes the view model's coroutineContext argument.
   */
  private final Provider<CoroutineDispatcher> coroutineContextProvider;

  private final Provider<DispatcherType> dispatcherTypeProvider;

  public OrchestratorViewModel_Factory(Provider<GetLocationChangeFlow> getLocationChangeFlowProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider,
      Provider<Orchestrator> orchestratorProvider,
      Provider<LocationResolveStateFlow> locationResolveStateFlowProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    this.getLocationChangeFlowProvider = getLocationChangeFlowProvider;
    this.orchestratorStateFlowProvider = orchestratorStateFlowProvider;
    this.orchestratorProvider = orchestratorProvider;
    this.locationResolveStateFlowProvider = locationResolveStateFlowProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  /**
   * All six providers are resolved on every call, so scoped bindings return their shared object
   * and unscoped ones build new objects each time. A new view model is returned on each call.
   */
  @Override
  public OrchestratorViewModel get() {
    return newInstance(getLocationChangeFlowProvider.get(), orchestratorStateFlowProvider.get(), orchestratorProvider.get(), locationResolveStateFlowProvider.get(), coroutineContextProvider.get(), dispatcherTypeProvider.get());
  }

  /**
   * Static wiring entry point that only wraps the providers without calling any of them.
   */
  public static OrchestratorViewModel_Factory create(
      Provider<GetLocationChangeFlow> getLocationChangeFlowProvider,
      Provider<OrchestratorStateFlow> orchestratorStateFlowProvider,
      Provider<Orchestrator> orchestratorProvider,
      Provider<LocationResolveStateFlow> locationResolveStateFlowProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    return new OrchestratorViewModel_Factory(getLocationChangeFlowProvider, orchestratorStateFlowProvider, orchestratorProvider, locationResolveStateFlowProvider, coroutineContextProvider, dispatcherTypeProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, passing them straight
   * through in the constructor's parameter order. Within this file, get() is its only caller.
   */
  public static OrchestratorViewModel newInstance(GetLocationChangeFlow getLocationChangeFlow,
      OrchestratorStateFlow orchestratorStateFlow, Orchestrator orchestrator,
      LocationResolveStateFlow locationResolveStateFlow, CoroutineDispatcher coroutineContext,
      DispatcherType dispatcherType) {
    return new OrchestratorViewModel(getLocationChangeFlow, orchestratorStateFlow, orchestrator, locationResolveStateFlow, coroutineContext, dispatcherType);
  }
}
