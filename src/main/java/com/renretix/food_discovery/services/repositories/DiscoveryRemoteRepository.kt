package com.renretix.food_discovery.services.repositories

import com.renretix.food_discovery.businesslogic.entities.FullFilter

/** The full filters served for a place, on top of the result count. */
interface DiscoveryRemoteRepository : DiscoveryRepository {

    suspend fun fetchFullFilters(
        latitude: Double,
        longitude: Double,
        countryId: Long,
        businessTypes: String,
        offerTypes: String,
    ): FullFilter
}
