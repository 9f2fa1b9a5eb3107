package com.renretix.orderstatus.services.repositories.alerts

/**
 * Whether the communications module has an alert to show on the order status screen.
 */
interface CommsAlertInfoRepository {
    suspend fun isAlertAvailable(): Boolean
}
