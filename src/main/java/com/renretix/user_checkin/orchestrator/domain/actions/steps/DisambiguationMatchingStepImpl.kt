/*
 * Acts as one link in a chain of onboarding steps. resolve either emits the DisambiguationMatching
 * state and stops there, or hands control to the next linked step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisambiguateMatching
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

public class DisambiguationMatchingStepImpl(
    private val shouldDisambiguateMatching: ShouldDisambiguateMatching,
    private val orchestratorStateFlow: OrchestratorStateFlow,
) : DisambiguationMatchingStep {
    /**
     * Stays null until setNextStep is called; while it is null, a negative check ends the chain
     * without emitting anything.
     */
    private var nextStep: NextStep? = null

    override suspend fun resolve() {
        if (shouldDisambiguateMatching()) {
            orchestratorStateFlow.emit(OrchestratorStateFlow.OrchestratorState.DisambiguationMatching)
        } else {
            nextStep?.resolve()
        }
    }

    fun setNextStep(nextStep: NextStep) {
        this.nextStep = nextStep
    }
}
