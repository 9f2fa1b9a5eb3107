/*
 * Chooses between an in-app login and the rest of the chain. When the IRL check says no, control
 * passes to the next step. Otherwise the onboarding flag is set and the login event is emitted,
 * and the chain stops there.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.SetOnBoardingIrlFlagUseCase
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenIrlUseCase
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

/**
 * Executes login on IRL if should, otherwise resolves the next step.
 */
class UserLoginStepImpl(
    private val shouldOpenIrl: ShouldOpenIrlUseCase,
    private val orchestratorStateFlow: OrchestratorStateFlow,
    private val setThatWentThroughOnBoardingIRL: SetOnBoardingIrlFlagUseCase
) : ResolvableStep {

    private var nextStep: NextStep? = null

    override suspend fun resolve() {
        if (!shouldOpenIrl()) {
            // The elvis yields Unit so this early return still type-checks when no next step was
            // set.
            return nextStep?.resolve() ?: Unit
        }

        // The flag call finishes before the login event is emitted, and the next step never runs
        // on this path.
        setThatWentThroughOnBoardingIRL()
        orchestratorStateFlow.emit(OrchestratorStateFlow.State.LoginEvent)
    }

    fun setNextStep(nextStep: NextStep) {
        this.nextStep = nextStep
    }
}
