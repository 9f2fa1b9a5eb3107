/*
 * Decides whether the chain stops at country selection. If selection should be shown, it publishes
 * SelectionCountryCompletedState and ends. Otherwise it hands control to the step set through
 * setNextStep, and does nothing if none was set.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountryImpl
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

internal class SelectionCountryStepImpl(
    private val shouldDisplaySelectionCountry: ShouldDisplaySelectionCountryImpl,
    private val orchestratorStateFlow: OrchestratorStateFlow,
) : SelectionCountryStep {

    private var nextStep: OrchestratorStep? = null

    override suspend fun resolve() {
        val shouldDisplaySelectionCountry = shouldDisplaySelectionCountry.shouldDisplay()

        if (shouldDisplaySelectionCountry) {
            orchestratorStateFlow.updateState(
                OrchestratorStateFlow.OrchestratorState.SelectionCountryCompletedState
            )
            // Returning here keeps the next step from running after this state has been published.
            return
        }
        nextStep?.resolve()
    }

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }
}
