/*
 * Builds an OrchestratorImpl from seven dependencies: six step objects and a
 * GetChainResponsibilityType. The constructor or create stores one provider per dependency. Each
 * get call pulls one object from every provider and passes them to newInstance, which calls the
 * OrchestratorImpl constructor. Callers that already hold all seven objects can call newInstance
 * directly and skip the providers. The argument order is the same in the constructor, create, get
 * and newInstance, and it must match the parameters of OrchestratorImpl's constructor.
 */
package com.renretix.user_checkin.orchestrator.domain.actions;

import com.renretix.user_checkin.orchestrator.domain.actions.steps.FinishOnBoardingStep;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.ResolveLocationStep;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.SelectionCountryStep;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.StartOnBoardingStep;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserIntelStep;
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserLoginStep;
import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrchestratorImpl_Factory implements Factory<OrchestratorImpl> {
  // The fields hold providers, not objects, so each dependency is resolved only when get runs.
  // Whether a provider hands back a fresh or a shared object depends on how its binding is scoped.
  private final Provider<StartOnBoardingStep> startOnBoardingStepProvider;

  private final Provider<SelectionCountryStep> selectionCountryStepProvider;

  private final Provider<UserLoginStep> userLoginStepProvider;

  private final Provider<ResolveLocationStep> resolveLocationStepProvider;

  private final Provider<UserIntelStep> userIntelStepProvider;

  private final Provider<FinishOnBoardingStep> finishOnBoardingStepProvider;

  private final Provider<GetChainResponsibilityType> getChainResponsibilityTypeProvider;

  // The constructor only stores the references and calls no provider, so building the factory
  // constructs none of the steps.
  public OrchestratorImpl_Factory(
      Provider<StartOnBoardingStep> startOnBoardingStepProvider,
      Provider<SelectionCountryStep> selectionCountryStepProvider,
      Provider<UserLoginStep> userLoginStepProvider,
      Provider<ResolveLocationStep> resolveLocationStepProvider,
      Provider<UserIntelStep> userIntelStepProvider,
      Provider<FinishOnBoardingStep> finishOnBoardingStepProvider,
      Provider<GetChainResponsibilityType> getChainResponsibilityTypeProvider) {
    this.startOnBoardingStepProvider = startOnBoardingStepProvider;
    this.selectionCountryStepProvider = selectionCountryStepProvider;
    this.userLoginStepProvider = userLoginStepProvider;
    this.resolveLocationStepProvider = resolveLocationStepProvider;
    this.userIntelStepProvider = userIntelStepProvider;
    this.finishOnBoardingStepProvider = finishOnBoardingStepProvider;
    this.getChainResponsibilityTypeProvider = getChainResponsibilityTypeProvider;
  }

  @Override
  public OrchestratorImpl get() {
    // Java evaluates arguments left to right, so StartOnBoardingStep is resolved first and
    // GetChainResponsibilityType last. If any provider throws, the exception leaves get and no
    // OrchestratorImpl is built.
    return newInstance(startOnBoardingStepProvider.get(), selectionCountryStepProvider.get(), userLoginStepProvider.get(), resolveLocationStepProvider.get(), userIntelStepProvider.get(), finishOnBoardingStepProvider.get(), getChainResponsibilityTypeProvider.get());
  }

  // This static entry point does the same as the public constructor and returns a new factory on
  // every call.
  public static OrchestratorImpl_Factory create(
      Provider<StartOnBoardingStep> startOnBoardingStepProvider,
      Provider<SelectionCountryStep> selectionCountryStepProvider,
      Provider<UserLoginStep> userLoginStepProvider,
      Provider<ResolveLocationStep> resolveLocationStepProvider,
      Provider<UserIntelStep> userIntelStepProvider,
      Provider<FinishOnBoardingStep> finishOnBoardingStepProvider,
      Provider<GetChainResponsibilityType> getChainResponsibilityTypeProvider) {
    return new OrchestratorImpl_Factory(startOnBoardingStepProvider, selectionCountryStepProvider, userLoginStepProvider, resolveLocationStepProvider, userIntelStepProvider, finishOnBoardingStepProvider, getChainResponsibilityTypeProvider);
  }

  // Builds the orchestrator straight from ready objects with no provider lookups. Nothing here
  // checks the arguments; they go unchanged to OrchestratorImpl.
  public static OrchestratorImpl newInstance(StartOnBoardingStep startOnBoardingStep,
      SelectionCountryStep selectionCountryStep, UserLoginStep userLoginStep,
      ResolveLocationStep resolveLocationStep, UserIntelStep userIntelStep,
      FinishOnBoardingStep finishOnBoardingStep,
      GetChainResponsibilityType getChainResponsibilityType) {
    return new OrchestratorImpl(startOnBoardingStep, selectionCountryStep, userLoginStep, resolveLocationStep, userIntelStep, finishOnBoardingStep, getChainResponsibilityType);
  }
}
