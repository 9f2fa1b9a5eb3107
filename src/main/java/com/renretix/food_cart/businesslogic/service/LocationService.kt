package com.renretix.food_cart.businesslogic.service

/**
 * The device's current coordinates as the cart's tracking reads them (LocationServiceImpl resolves
 * them through a deeplink); null when no usable location is known.
 */
interface LocationService {
    suspend fun getLocationInfo(): Coordinates?

    data class Coordinates(val latitude: Double, val longitude: Double)
}
