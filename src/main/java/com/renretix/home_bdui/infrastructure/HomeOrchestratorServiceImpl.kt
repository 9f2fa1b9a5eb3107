package com.renretix.home_bdui.infrastructure

import com.renretix.infosec.utils.buildDeeplink
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.baseui.utils.DeepLinkBuilder
import orchestrator.HomeOrchestratorService
import results.VoidResult

/**
 * Services implementation used to connect with the home orchestrator service.
 *
 * @property serviceRouter is the router in charge of calling other modules.
 */
public class HomeOrchestratorServiceImpl(private val serviceRouter: DeeplinkServiceRouter) : HomeOrchestratorService {

    companion object {
        private const val HOME_ORCHESTRATOR_HOST = "home-orchestrator"
        private const val SEND_EVENT_PATH = "send-event"
        private const val IS_ENABLED = "is-enabled"
        private const val QUERY_PARAM_EVENT = "event"
    }

    /**
     * Method to check if the home orchestrator is enabled.
     *
     * @return true if the orchestrator is enabled, false otherwise.
     */
    override suspend fun isEnabled(): Boolean {
        // The host and path name the orchestrator's is-enabled route; build(false) is passed the
        // same flag that sendEvent gives buildDeeplink.
        val deepLink = DeepLinkBuilder().apply {
            host(HOME_ORCHESTRATOR_HOST)
            path(IS_ENABLED)
        }.build(false)
        // The router deserializes the reply into HomeOrchestratorResponse and may return null.
        val result = serviceRouter.route(
            deepLink,
            HomeOrchestratorResponse::class.java,
        )
        // A null reply counts as disabled, so callers treat an unreachable orchestrator as off.
        return result?.isEnabled() ?: false
    }

    /**
     * Method to send a given event to the home orchestrator.
     *
     * @param event is a [String] key that is associated to an event.
     * @return a [VoidResult] an implementation with no object.
     */
    override suspend fun sendEvent(event: String): VoidResult {
        // The reply is requested as Boolean but ignored; the event is sent fire-and-forget and a
        // failed call is not reported.
        serviceRouter.route(
            buildDeeplink(HOME_ORCHESTRATOR_HOST, SEND_EVENT_PATH, QUERY_PARAM_EVENT, event, false),
            Boolean::class.java
        )
        // Always returns VoidResult, whatever the router returned.
        return VoidResult
    }
}
