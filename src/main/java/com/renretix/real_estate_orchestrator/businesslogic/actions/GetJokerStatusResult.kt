/*
 * Fetches the joker status by resolving a fixed deeplink through the router, and times the call
 * with a named performance trace. A null result and any thrown failure both yield null, and each
 * is logged under its own error type, so callers only ever see a status or nothing.
 */
package com.renretix.real_estate_orchestrator.businesslogic.actions

import com.renretix.performance.PerformanceTracer
import com.renretix.performance.traceSuspend
import com.renretix.real_estate_orchestrator.businesslogic.entities.OrchestratorErrorType
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus
import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.my_account.services.BottomNavigationServiceImpl

public class GetJokerStatusResult(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    logger: BottomNavigationServiceImpl
) {
    /**
     * The constructor takes the concrete implementation, but the class keeps it only through the
     * interface type.
     */
    private val logger: BottomNavigationService = logger

    internal suspend fun getJokerStatus(): JokerStatus? {
        return try {
            val result = traceSuspend(PerformanceTracer, TRACE_NAME) {
                deeplinkServiceRouter.resolve(JOKER_DEEPLINK, JokerStatus::class.java)
            }
            if (result == null) {
                logger.logError(
                    OrchestratorErrorType.DEEPLINK_DATA_NOT_FOUND,
                    "Trying to get Joker returns null"
                )
            }
            result
        } catch (e: Throwable) {
            logger.logException(
                OrchestratorErrorType.DEEPLINK_EXCEPTION,
                "Trying to get Joker returns an exception. ${e.message}"
            )
            null
        }
    }

    public companion object {
        private const val JOKER_DEEPLINK: String = "renretix://joker/services/status"
        private const val TRACE_NAME: String = "JokerStatusResultTrace"
    }
}
