package com.renretix.food_discovery.services.repositories

import com.renretix.food_discovery.businesslogic.entities.PreviewRequest

/** How many results the filters being chosen would give. */
interface DiscoveryRepository {

    suspend fun getSearchCount(request: PreviewRequest): Int?
}
