package com.renretix.user_checkin.orchestrator.domain.usecases

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository

/**
 * The country selection step is shown while no country is selected (the version the app's Hilt graph builds, on the
 * step repository).
 */
class ShouldDisplaySelectionCountryImpl @Inject constructor(
    private val orchestratorStep: OrchestratorStepRepository
) : ShouldDisplaySelectionCountry {
    override suspend operator fun invoke(): Boolean = orchestratorStep.hasCountry().not()
}
