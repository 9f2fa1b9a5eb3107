/*
 * A chain step that, when resolved, either passes control to the next step or stops the chain and
 * publishes onboarding state. resolve first asks ShouldDisplayUserIntel. When the answer is false,
 * it runs the step given through setNextStep. When it is true, it emits a
 * DidGoThroughOnBoardingState, carrying the gate's answer, into the shared orchestrator state
 * flow. setNextStep must be called before resolve for the pass-through branch to do anything.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.DidGoThroughOnBoardingIrlGate
import com.renretix.user_checkin.orchestrator.domain.usecases.DidGoThroughOnBoardingIrlGateImpl
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntel
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntelImpl
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow
import orchestratorstate.OrchestratorStateFlow.State.DidGoThroughOnBoardingState

class UserIntelStepImpl(
    shouldDisplayUserIntel: ShouldDisplayUserIntelImpl,
    private val orchestratorStateFlow: OrchestratorStateFlow,
    didGoThroughOnBoardingIRL: DidGoThroughOnBoardingIrlGateImpl,
) : ResolvableStep {

    private val shouldDisplayUserIntel: ShouldDisplayUserIntel = shouldDisplayUserIntel

    private val didGoThroughOnBoardingIRL: DidGoThroughOnBoardingIrlGate = didGoThroughOnBoardingIRL

    /**
     * Stays null until setNextStep is called, so the pass-through branch then does nothing.
     */
    private var nextStep: OrchestrationStep? = null

    override suspend fun resolve(): Unit {
        return if (!shouldDisplayUserIntel.invoke()) {
            nextStep?.execute()
            Unit
        } else {
            // The next step is not run on this branch, so the chain stops here.
            orchestratorStateFlow.emit(DidGoThroughOnBoardingState(didGoThroughOnBoardingIRL.didGoThrough()))
            Unit
        }
    }

    override fun setNextStep(nextStep: OrchestrationStep) {
        this.nextStep = nextStep
    }
}
