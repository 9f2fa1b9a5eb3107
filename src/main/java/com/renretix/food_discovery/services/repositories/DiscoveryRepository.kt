package com.renretix.food_discovery.services.repositories

import com.renretix.food_discovery.businesslogic.entities.PreviewRequest

/** How many results the filters being chosen would give; the pre-search's navigator link. */
interface DiscoveryRepository : DeeplinkSearchRepository {

    suspend fun getSearchCount(request: PreviewRequest): Int?
}
