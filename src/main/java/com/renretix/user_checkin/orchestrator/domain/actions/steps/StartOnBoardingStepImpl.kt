/*
 * Emits the onboarding event on the shared state flow, then runs the next step if one was set.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

/**
 * Executes onboarding step.
 */
class StartOnBoardingStepImpl(
    private val orchestratorStateFlow: OrchestratorStateFlow
) : OnBoardingStep {

    private var nextStep: NextStep? = null

    override suspend fun resolve() {
        orchestratorStateFlow.emit(OrchestratorStateFlow.State.OnBoardingEvent)
        // The chain simply ends after the event when setNextStep was never called.
        nextStep?.resolve()
    }

    fun setNextStep(nextStep: NextStep) {
        this.nextStep = nextStep
    }
}
