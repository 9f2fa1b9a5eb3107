/*
 * Decides whether the notifications-permission step is shown by combining a flag from the
 * orchestrator with pending state held by the onboarding repository.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.OnBoardingRepositoryImpl
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository

class ShouldDisplayNotificationsPermissionsImpl(
    private val orchestratorStep: OrchestratorStepSourceRepository,
    private val onBoardingRepository: OnBoardingRepositoryImpl,
) : ShouldDisplayNotificationsPermissions {
    /**
     * True only when both checks pass; && short-circuits, so the onboarding repository is never
     * queried when the orchestrator disallows the step.
     */
    override suspend fun shouldDisplay(): Boolean =
        orchestratorStep.isEnabledToShowNotificationsPermissions() && onBoardingRepository.isNotificationsPermissionsPending()
}
