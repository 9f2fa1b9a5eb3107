/*
 * Acts as one link in a chain of orchestrator steps. Each resolve call either hands control to the
 * next step or publishes one onboarding-related state to the shared OrchestratorStateFlow.
 * setNextStep must run before resolve, otherwise a skipped onboarding publishes nothing.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.cross.fwf.IsEnabledFwFWelcomeFlow
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayOnBoardingStepImpl
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

internal class OnBoardingStepImpl(
    private val orchestratorStateFlow: OrchestratorStateFlow,
    private val shouldDisplayOnBoardingStep: ShouldDisplayOnBoardingStepImpl,
    private val isEnabledFwFWelcomeFlow: IsEnabledFwFWelcomeFlow,
) : OnBoardingStep {

    /**
     * Stays null until setNextStep is called.
     */
    private var nextStep: NextStep? = null

    override suspend fun resolve() {
        when {
            // Checked first, so the welcome-flow toggle matters only when onboarding is to be
            // shown.
            !shouldDisplayOnBoardingStep.shouldDisplay() -> nextStep?.resolve()
            isEnabledFwFWelcomeFlow() ->
                orchestratorStateFlow.updateState(
                    OrchestratorStateFlow.OrchestratorState.FwfWelcomeState
                )
            else ->
                orchestratorStateFlow.updateState(
                    OrchestratorStateFlow.OrchestratorState.OnBoardingCompletedState
                )
        }
    }

    fun setNextStep(nextStep: NextStep) {
        this.nextStep = nextStep
    }
}
