/*
 * Last step of the chain. Resolving it publishes FinishOnBoarding to the shared orchestrator state
 * flow. It stores the linked next step but does not forward to it.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import androidx.annotation.VisibleForTesting
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow
import javax.inject.Inject

internal class FinishOnBoardingStepImpl @Inject constructor(
    private val orchestratorStateFlow: OrchestratorStateFlow
) : FinishOnBoardingStep {

    /**
     * Stays null until setNextStep runs. It is internal so tests can check which step was linked.
     */
    @VisibleForTesting
    internal var nextStep: OrchestratorStep? = null

    override fun setNextStep(nextStep: OrchestratorStep) {
        this.nextStep = nextStep
    }

    override suspend fun resolve() {
        orchestratorStateFlow.changeState(
            OrchestratorStateFlow.OrchestratorState.FinishOnBoarding
        )
    }
}
