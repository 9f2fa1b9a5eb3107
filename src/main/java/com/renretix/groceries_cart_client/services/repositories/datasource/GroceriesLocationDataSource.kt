package com.renretix.groceries_cart_client.services.repositories.datasource

import com.renretix.models.models.location.Coordinates

/**
 * The user's address id and current point, as the carts service needs them.
 */
interface GroceriesLocationDataSource {
    suspend fun getAddressId(): Long
    suspend fun getCurrentLocation(): Coordinates
}
