package com.renretix.groceries_cart_client.services.repositories.datasource

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.models.models.location.Coordinates

class GroceriesLocationDataSourceImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val locationDataRepository: LocationDataRepository
) : GroceriesLocationDataSource {

    /**
     * Prefers the home address resolved through the deeplink service; only when it yields no id
     * does it fall back to the repository's home address, and a missing id there becomes 0.
     */
    override suspend fun getAddressId(): Long {
        val url = DeeplinkBuilder().apply {
            host("location")
            path("home_address")
        }.build(false)
        // A null resolve result and a null id are treated alike, both leading to the fallback.
        val addressId = deeplinkServiceRouter(url, Address::class.java)?.id
        if (addressId != null) {
            return addressId
        }
        return locationDataRepository.homeAddress?.id ?: 0L
    }

    override suspend fun getCurrentLocation(): Coordinates {
        val url = DeeplinkBuilder().apply {
            host("location")
            path("current_coordinates")
        }.build(false)
        // Try to fetch coordinates from the location deeplink service; a zero latitude or longitude is discarded
        deeplinkServiceRouter(url, Coordinates::class.java)
            ?.let {
                // A zero on either axis is treated as unset, so a point on the equator or prime
                // meridian also falls back.
                if (it.latitude != ZERO && it.longitude != ZERO) return it
            }
        // Falls back to the coordinates held by the location repository.
        return Coordinates(locationDataRepository.getLatitude(), locationDataRepository.getLongitude())
    }

    /**
     * Target type for the home_address deeplink result; only the id is read.
     */
    data class Address(
        val id: Long? = null
    )

    companion object {
        private const val ZERO = 0.0
    }
}
