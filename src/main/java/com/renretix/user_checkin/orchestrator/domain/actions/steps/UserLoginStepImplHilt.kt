package com.renretix.user_checkin.orchestrator.domain.actions.steps

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenUserIRL

/**
 * Ends the chain on the authentication state when the user IRL should open, otherwise passes to the next step.
 */
internal class UserLoginStepImpl @Inject constructor(
    private val shouldOpenIRL: ShouldOpenUserIRL,
    private val orchestratorStateFlow: OrchestratorStateFlow,
) : UserLoginStep {

    private var nextStep: OrchestratorStep? = null

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }

    override suspend fun resolve() {
        if (shouldOpenIRL()) {
            orchestratorStateFlow.changeState(OrchestratorStateFlow.OrchestratorState.Authenticate)
            return
        }
        nextStep?.resolve()
    }
}
