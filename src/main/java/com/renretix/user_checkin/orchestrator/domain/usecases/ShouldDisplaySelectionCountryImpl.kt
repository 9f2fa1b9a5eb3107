package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository
import com.renretix.tracking.perseus.PerseusManager

class ShouldDisplaySelectionCountryImpl(
    private val orchestratorStep: OrchestratorStepSourceRepository,
    private val perseusManager: PerseusManager,
) : ShouldDisplaySelectionCountry {
    /**
     * Returns true when no country is set; the also block never changes the returned value.
     */
    override suspend fun shouldDisplay(): Boolean =
        orchestratorStep.hasCountry().not().also { shouldDisplay ->
            // The step is shown when no country is set; tracking only happens in that case.
            if (shouldDisplay && orchestratorStep.isNotSelectionCountryStepStarted()) {
                perseusManager.trackSelectionCountryShown()
            }
        }
}
