/*
 * Contract for loading one ShopsPage, filtered by business type, pick-up and discount, at a given
 * offset and page size.
 */
package com.renretix.shop_map.services.repositories

import com.renretix.shop_map.businesslogic.entities.ShopsPage

interface ShopsRepository {
    suspend fun getShops(
        businessType: String,
        isPickUp: Boolean,
        withDiscount: Boolean,
        offset: Int,
        pageSize: Int
    ): ShopsPage
}
