/*
 * Fetches the alerts-availability status by routing a fixed internal deeplink plus an origin query
 * through DeeplinkServiceRouter inside a performance trace. Any exception from the fetch or trace
 * yields null. A null fetch result is logged as DEEPLINK_DATA_NOT_FOUND and also returns null.
 */
package com.renretix.real_estate_orchestrator.businesslogic.actions

import com.renretix.performance.PerformanceTracer
import com.renretix.performance.trace
import com.renretix.real_estate_orchestrator.businesslogic.entities.OrchestratorErrorType
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

import orchestratorlogging.OrchestratorLogger
import orchestratorlogging.OrchestratorLoggerImpl

class GetAlertsStatusResult(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    logger: OrchestratorLoggerImpl
) {
    private val logger: OrchestratorLogger = logger

    internal suspend operator fun invoke(origin: String): AlertsStatusResult? {
        val deeplinkService: suspend () -> AlertsStatusResult? =
            {
                deeplinkServiceRouter.fetch(
                    alertsDeeplink = ALERTS_DEEPLINK.plus(ORIGIN_PARAMETER).plus(origin),
                    clazz = AlertsStatusResult::class.java
                )
            }

        return runCatching {
            PerformanceTracer.trace(name = TRACE_NAME, deeplinkService)
        }.getOrElse { return null }.runCatching {
            if (this == null) {
                logger.log(
                    error = OrchestratorErrorType.DEEPLINK_DATA_NOT_FOUND,
                    message = "Trying to get Alerts returns null for $origin"
                )
            }

            // If logging itself throws, getOrNull still turns that into null, matching the null
            // result being logged.
            return@runCatching this
        }.getOrNull()
    }

    companion object {
        private const val ALERTS_DEEPLINK = "renretix://comms/alert/available"
        private const val TRACE_NAME = "AlertsStatusResultTrace"
        private const val ORIGIN_PARAMETER = "?origin="
    }
}
