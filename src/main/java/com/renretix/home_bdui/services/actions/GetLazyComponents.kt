/*
 * Passes a target URL to the orchestration client's lazy-component fetch and returns the mapped
 * domain Component.
 */
package com.renretix.home_bdui.services.actions

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.home_bdui.services.apiclient.HomeOrchestrationApiClient

class GetLazyComponents(
    private val homeOrchestrationApiClient: HomeOrchestrationApiClient
) {

    /**
     * Failures from the client are not caught here, so they reach the caller as exceptions.
     */
    suspend operator fun invoke(targetUrl: String): Component {
        return homeOrchestrationApiClient.getLazyComponent(targetUrl)
    }
}
