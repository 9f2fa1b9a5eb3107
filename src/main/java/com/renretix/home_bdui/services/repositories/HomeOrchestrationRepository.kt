/*
 * Fetches the home structure component by passing the call straight to the API client, with no
 * caching or transformation in between.
 */
package com.renretix.home_bdui.services.repositories

import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.home_bdui.services.apiclient.HomeOrchestrationApiClient

class HomeOrchestrationRepository(
    private val homeApiClient: HomeOrchestrationApiClient,
) {
    suspend fun getHomeStructure(): Component {
        return homeApiClient.getHomeStructure()
    }
}
