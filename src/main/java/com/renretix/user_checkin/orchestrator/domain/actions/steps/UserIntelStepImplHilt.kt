package com.renretix.user_checkin.orchestrator.domain.actions.steps

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntel

/**
 * Ends the chain on the user intel state when it should be shown, otherwise passes to the next step.
 */
internal class UserIntelStepImpl @Inject constructor(
    private val shouldDisplayUserIntel: ShouldDisplayUserIntel,
    private val orchestratorStateFlow: OrchestratorStateFlow,
) : UserIntelStep {

    private var nextStep: OrchestratorStep? = null

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }

    override suspend fun resolve() {
        if (shouldDisplayUserIntel()) {
            orchestratorStateFlow.changeState(OrchestratorStateFlow.OrchestratorState.UserIntel)
            return
        }
        nextStep?.resolve()
    }
}
