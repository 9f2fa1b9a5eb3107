package com.renretix.home_orchestrator.deeplinks

import com.renretix.home_orchestrator.domain.action.GetOrchestratorIsEnabled
import deeplinkhandlers.DeeplinkHandler

class HomeOrchestratorStateDeeplinkHandler(
    private val getOrchestratorIsEnabled: GetOrchestratorIsEnabled,
) : DeeplinkHandler<StateResult> {
    /**
     * Reports only whether the orchestrator is enabled; parameters are ignored.
     */
    override suspend fun execute(parameters: Map<String, String>): StateResult {
        val orchestratorEnabled = getOrchestratorIsEnabled()
        return StateResult(
            status = orchestratorEnabled
        )
    }
}
