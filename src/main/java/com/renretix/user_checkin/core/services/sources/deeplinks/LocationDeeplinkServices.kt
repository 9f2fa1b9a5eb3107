/*
 * Asks the deeplink service router for location data. One call builds a location/all deeplink with
 * DeeplinkBuilder, and the other routes a fixed initial-location-status URL. Both name the
 * response class the router should produce, and both may return null.
 */
package com.renretix.user_checkin.core.services.sources.deeplinks

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import deeplinkresponses.DeeplinkLocationResponse
import deeplinkresponses.InitialLocationStatusResponse
import kotlin.jvm.internal.m_2

class LocationDeeplinkServices(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {
    suspend fun fetchLocationResolution(): DeeplinkLocationResponse? {
        val packagePath = DeeplinkBuilder().apply {
            host("location")
            path("all")
        }.build(false)

        // The class argument sets the response type, and the nullable return means callers must
        // handle a missing response.
        return deeplinkServiceRouter.route(packagePath, DeeplinkLocationResponse::class.java)
    }

    suspend fun initialFlowHasUserAddresses(): Boolean? {
        // Unlike fetchLocationResolution, this target is a literal URL rather than one assembled
        // with DeeplinkBuilder.
        val packagePathUrl = "renretix://location_flows/initial_location_status"

        val response = deeplinkServiceRouter.route(packagePathUrl, InitialLocationStatusResponse::class.java)
        // hasUserAddresses is read only when a response exists, and that nullable value then goes
        // through m_2.M.
        return m_2.M(response?.hasUserAddresses())
    }
}
