/*
 * Gets a location total by building a deeplink with host "location" and path "all" and resolving
 * it through the router.
 */
package com.renretix.home_bdui.businesslogic.entities

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

class LocationService(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {

    suspend fun getLocation(): TotalDetail? {
        val locationUrl = DeeplinkBuilder().apply {
            host("location")
            path("all")
        }.build(false)

        // Returns null when the router yields null. A non-null result that is not a
        // BasketDataRepository makes the cast throw.
        return (deeplinkServiceRouter.execute(
            locationUrl, BasketDataRepository::class.java
        ) as BasketDataRepository?)?.getTotalDetail()
    }
}
