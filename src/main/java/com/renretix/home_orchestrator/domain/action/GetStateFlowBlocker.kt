/*
 * Fetches the home's alert state from the comms alerts service under a five-second limit, turning
 * a timeout into AlertsResult.NoAlerts.
 */
package com.renretix.home_orchestrator.domain.action

import com.renretix.home_orchestrator.services.alerts.CommsServiceAlerts
import kotlinx.coroutines.withTimeoutOrNull
import models.AlertsResult
import services.AlertsService

class GetStateFlowBlocker(
    alertsServices: CommsServiceAlerts,
) {
    private val alertsServices: AlertsService = alertsServices

    // Falls back to no alerts when the service doesn't answer in time.
    suspend operator fun invoke(): AlertsResult {
        return withTimeoutOrNull(ALERT_TIME_OUT) {
            alertsServices.getAlertsForHome()
        } ?: AlertsResult.NoAlerts
    }

    companion object {
        /**
         * Milliseconds: withTimeoutOrNull reads a Long as ms, so 5000L means five seconds.
         */
        private const val ALERT_TIME_OUT = 5000L
    }
}
