/*
 * Declares a suspend lookup that returns Restaurant entities for a customer at a given coordinate
 * and country.
 */
package com.renretix.shoplist.businesslogic.repositories

import com.renretix.shoplist.businesslogic.entities.shoplist.Restaurant

interface UndecidedCustomerRepository {
    suspend fun getRestaurants(
        customerId: Long,
        longitude: Double,
        latitude: Double,
        country: String
    ): List<Restaurant>
}
