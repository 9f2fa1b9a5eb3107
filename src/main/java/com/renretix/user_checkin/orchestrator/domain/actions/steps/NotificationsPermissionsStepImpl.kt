/*
 * Acts as one link in a chain of onboarding steps. resolve emits the NotificationsPermissions
 * state when the use case says to display it, and otherwise delegates to the next linked step.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.steps

import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayNotificationsPermissions
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow

public class NotificationsPermissionsStepImpl(
    private val orchestratorStateFlow: OrchestratorStateFlow,
    private val shouldDisplayNotificationsPermissions: ShouldDisplayNotificationsPermissions,
) : NotificationsPermissionsStep {
    /**
     * Stays null until setNextStep is called; in that case a negative check ends the chain
     * silently.
     */
    private var nextStep: NextStep? = null

    override suspend fun resolve() {
        if (shouldDisplayNotificationsPermissions.shouldDisplay()) {
            orchestratorStateFlow.emit(OrchestratorStateFlow.OrchestratorState.NotificationsPermissions)
        } else {
            nextStep?.resolve()
        }
    }

    fun setNextStep(nextStep: NextStep) {
        this.nextStep = nextStep
    }
}
