package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository

/**
 * What ShouldDisplayOnBoardingStepImpl serves and its Hilt module binds.
 */
interface ShouldDisplayOnBoardingStep {
    suspend fun shouldDisplay(): Boolean
}
