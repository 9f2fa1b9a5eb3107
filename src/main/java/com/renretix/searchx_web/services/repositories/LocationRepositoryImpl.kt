package com.renretix.searchx_web.services.repositories

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

internal class LocationRepositoryImpl(private val deeplinkServiceRouter: DeeplinkServiceRouter) : LocationRepository {
    override suspend fun getUserLocation(): LocationResult? {
        // Builds the "location" deeplink with path "all" and routes it in-process rather than
        // over the network.
        val urlBuilder = DeeplinkBuilder().apply {
            host("location")
            path("all")
        }.build(false)
        // Returns null when the router yields no response.
        return deeplinkServiceRouter(
            urlBuilder,
            LocationResponse::class.java
        )?.location
    }
}
