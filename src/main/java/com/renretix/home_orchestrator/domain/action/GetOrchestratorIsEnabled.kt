package com.renretix.home_orchestrator.domain.action

import com.renretix.home_bdui.services.flags.FWFFlagService
import com.renretix.home_bdui.services.flags.FlagService

class GetOrchestratorIsEnabled(flagService: FWFFlagService) {

    /**
     * The constructor takes the app's FWFFlagService but stores it as FlagService, so only the
     * FlagService API is used here.
     */
    private val flagService: FlagService = flagService

    suspend operator fun invoke(): Boolean =
        flagService.getFlag(HOME_ORCHESTRATOR_ENABLED_FLAG).isEnabled

    companion object {
        private const val HOME_ORCHESTRATOR_ENABLED_FLAG = "and-home-orchestrator-enabled"
    }
}
