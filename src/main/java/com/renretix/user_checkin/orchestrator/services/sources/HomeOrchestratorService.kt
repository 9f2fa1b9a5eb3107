package com.renretix.user_checkin.orchestrator.services.sources

import com.renretix.infosec.utils.DeepLinkUtils
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeepLinkServiceRouter
import com.renretix.baseui.utils.DeepLinkBuilder
import com.renretix.user_checkin.orchestrator.services.sources.HomeOrchestratorService

/**
 * What HomeOrchestratorServiceImpl serves and its Hilt module binds.
 */
interface HomeOrchestratorService {
    suspend fun homeOrchestratorIsEnabled(): Boolean

    suspend fun sendEvent(event: String)
}
