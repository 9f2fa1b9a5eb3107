/*
 * Talks to the home orchestrator through deep-link URLs that DeepLinkServiceRouter routes, rather
 * than through direct calls. Both methods build a URL on the same host with a path specific to the
 * operation. One reads an enabled flag from the typed reply. The other sends an event string as a
 * query parameter.
 */
package com.renretix.user_checkin.orchestrator.services.sources

import com.renretix.infosec.utils.DeepLinkUtils
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeepLinkServiceRouter
import com.renretix.baseui.utils.DeepLinkBuilder
import com.renretix.user_checkin.orchestrator.services.sources.HomeOrchestratorService

public class HomeOrchestratorServiceImpl(
    private val serviceRouter: DeepLinkServiceRouter,
) : HomeOrchestratorService {

    override suspend fun homeOrchestratorIsEnabled(): Boolean {
        val url = DeepLinkBuilder()
            .host(HOME_ORCHESTRATOR_HOST)
            .path(IS_ENABLED_PATH)
            .build(false)

        // A null routed response gives false, because only an exact true passes the == true check.
        return serviceRouter.route(url, IsEnabledResponse::class.java)?.isEnabled() == true
    }

    override suspend fun sendEvent(event: String) {
        // The caller's event string becomes the value of the event query parameter.
        val url = DeepLinkUtils.buildUrl(
            host = HOME_ORCHESTRATOR_HOST,
            path = SEND_EVENT_PATH,
            queryParamName = QUERY_PARAM_EVENT,
            queryParamValue = event,
            false,
        )
        // The router's Boolean result is ignored, so the caller gets no confirmation that the
        // event was handled.
        serviceRouter.route(url, Boolean::class.java)
    }

    public companion object {
        private const val HOME_ORCHESTRATOR_HOST = "home-orchestrator"
        private const val IS_ENABLED_PATH = "is-enabled"
        private const val SEND_EVENT_PATH = "send-event"
        private const val QUERY_PARAM_EVENT = "event"
    }
}
