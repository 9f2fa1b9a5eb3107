package com.renretix.user_checkin.orchestrator.domain.usecases

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository

/**
 * The user intel step is shown until it has been shown once (the version the app's Hilt graph builds, on the step
 * repository).
 */
class ShouldDisplayUserIntelImpl @Inject constructor(
    private val orchestratorStep: OrchestratorStepRepository
) : ShouldDisplayUserIntel {
    override suspend operator fun invoke(): Boolean = orchestratorStep.hasUserIntelBeenShown().not()
}
