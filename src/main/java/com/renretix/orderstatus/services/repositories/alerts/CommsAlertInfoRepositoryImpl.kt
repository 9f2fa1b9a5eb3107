/*
 * Reports whether a comms alert is available by routing an alert deeplink and checking the result
 * for params.
 */
package com.renretix.orderstatus.services.repositories.alerts

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class CommsAlertInfoRepositoryImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : CommsAlertInfoRepository {
    override suspend fun isAlertAvailable(): Boolean {
        val alertsParams = deeplinkServiceRouter(
            "renretix://comms/alert/available?origin=otp",
            DeeplinkResult::class.java,
        )
        // A null result, null params or empty params all yield false.
        return alertsParams?.params?.isNotEmpty() == true
    }
}
