/*
 * Acts as one link in a chain of onboarding steps. resolve asks the use case for a result and
 * emits the DynamicOnboarding state when that result reports it is shown; otherwise it passes
 * control to the next linked step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldShowDynamicOnboarding
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

public class DynamicOnboardingStepImpl(
    private val shouldShowDynamicOnboarding: ShouldShowDynamicOnboarding,
    private val orchestratorStateFlow: OrchestratorStateFlow,
) : DynamicOnboardingStep {
    /**
     * Stays null until setNextStep is called; a not-shown result then ends the chain without any
     * emission.
     */
    private var nextStep: NextStep? = null

    override suspend fun resolve() {
        val dynamicOnboardingResult = shouldShowDynamicOnboarding.shouldShow()
        if (dynamicOnboardingResult.isShown()) {
            orchestratorStateFlow.emit(OrchestratorStateFlow.OrchestratorState.DynamicOnboarding)
        } else {
            nextStep?.resolve()
        }
    }

    fun setNextStep(nextStep: NextStep) {
        this.nextStep = nextStep
    }
}
