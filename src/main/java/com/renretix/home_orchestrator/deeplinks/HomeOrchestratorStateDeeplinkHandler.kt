/*
 * Answers a deeplink service request with a StateResult whose status is the current orchestrator
 * enabled flag, ignoring the parameters map.
 */
package com.renretix.home_orchestrator.deeplinks

import com.renretix.home_orchestrator.domain.action.GetOrchestratorIsEnabled
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

class HomeOrchestratorStateDeeplinkHandler(
    private val getOrchestratorIsEnabled: GetOrchestratorIsEnabled,
) : DeeplinkServiceHandler<StateResult> {
    override suspend fun execute(parameters: Map<String, String>): StateResult {
        val orchestratorEnabled = getOrchestratorIsEnabled()
        return StateResult(
            status = orchestratorEnabled
        )
    }
}
