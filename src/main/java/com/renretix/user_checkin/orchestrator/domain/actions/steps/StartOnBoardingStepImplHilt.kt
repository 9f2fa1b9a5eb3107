package com.renretix.user_checkin.orchestrator.domain.actions.steps

import javax.inject.Inject

/**
 * The chain's first link: it only hands over to the next step.
 */
class StartOnBoardingStepImpl @Inject constructor() : StartOnBoardingStep {

    private var nextStep: OrchestratorStep? = null

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }

    override suspend fun resolve() {
        nextStep?.resolve()
    }
}
