/*
 * Implements AlertsService by resolving a comms deeplink through the deeplink router and reducing
 * the AlertsResponse it returns to HasAlerts or NoAlerts.
 */
package com.renretix.home_orchestrator.services.alerts

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import deeplinks.DeeplinkBuilder
import models.AlertsResult
import services.AlertsService

class CommsServiceAlerts(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
): AlertsService {
    companion object {
        private const val HOST = "comms"
        private const val PATH = "alert/available"
        private const val QS_ORIGIN_KEY = "origin"
        private const val QS_ORIGIN_VALUE = "home"
    }

    override suspend fun getAlertsForHome(): AlertsResult {
        // The request targets the comms host at alert/available, with origin=home as its query.
        val url = DeeplinkBuilder().apply {
            host(HOST)
            path(PATH)
            queryParam(QS_ORIGIN_KEY,QS_ORIGIN_VALUE)
        }.build(false)

        val alertsResponse = deeplinkServiceRouter.resolve(url, AlertsResponse::class.java)

        return when {
            // A null response, null data or empty data all give NoAlerts; data with even one entry
            // gives HasAlerts.
            alertsResponse?.data.isNullOrEmpty() -> AlertsResult.NoAlerts
            else -> AlertsResult.HasAlerts
        }
    }
}
