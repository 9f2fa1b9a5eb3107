/*
 * Decides that user intel should be shown only when the repository reports the step as neither
 * pending nor blocked.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository

class ShouldDisplayUserIntelImpl(
    private val orchestratorStep: OrchestratorStepSourceRepository
) : ShouldDisplayUserIntel {

    override suspend operator fun invoke(): Boolean {
        // Because || short-circuits, isStepBlocked is queried only when isStepPending returns
        // false.
        val isStepPendingOrBlocked = orchestratorStep.isStepPending() || orchestratorStep.isStepBlocked()
        return !isStepPendingOrBlocked
    }
}
