package com.renretix.user_checkin.orchestrator.domain.actions.steps

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountry

/**
 * Ends the chain on the country selection state when selection must be shown, otherwise passes to the next step.
 */
internal class SelectionCountryStepImpl @Inject constructor(
    private val shouldDisplaySelectionCountry: ShouldDisplaySelectionCountry,
    private val orchestratorStateFlow: OrchestratorStateFlow,
) : SelectionCountryStep {

    private var nextStep: OrchestratorStep? = null

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }

    override suspend fun resolve() {
        if (shouldDisplaySelectionCountry()) {
            orchestratorStateFlow.changeState(OrchestratorStateFlow.OrchestratorState.SelectCountry)
            return
        }
        nextStep?.resolve()
    }
}
