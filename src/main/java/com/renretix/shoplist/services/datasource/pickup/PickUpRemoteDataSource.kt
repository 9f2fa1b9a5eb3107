/*
 * Declares a suspending remote query for partners near a coordinate in a country, filtered by
 * business type and paged by offset and an optional max.
 */
package com.renretix.shoplist.services.datasource.pickup

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickupDistance

interface PickUpRemoteDataSource {
    suspend fun getPartnerByDistance(
        countryId: Long,
        point: Coordinate,
        businessType: String,
        offset: Int,
        max: Int?
    ): PickupDistance
}
