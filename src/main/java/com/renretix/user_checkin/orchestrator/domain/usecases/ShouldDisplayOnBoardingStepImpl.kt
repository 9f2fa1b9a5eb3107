/*
 * Decides whether the onboarding step is shown: the orchestrator must have started it and
 * onboarding must still be pending.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.OnBoardingRepositoryImpl
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository

class ShouldDisplayOnBoardingStepImpl(
    private val orchestratorStep: OrchestratorStepSourceRepository,
    private val onBoardingRepository: OnBoardingRepositoryImpl,
) : ShouldDisplayOnBoardingStep {
    /**
     * && short-circuits, so the pending-onboarding lookup is skipped when the step was never
     * started.
     */
    override suspend fun shouldDisplay(): Boolean =
        orchestratorStep.isOnBoardingStepStarted() && onBoardingRepository.isOnBoardingPending()
}
