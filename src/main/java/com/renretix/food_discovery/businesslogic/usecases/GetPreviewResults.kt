/*
 * Asks the discovery repository for the result count that a list of selections would give at the
 * current location and zone, returning null instead of a count when no location is available.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.Selection
import com.renretix.food_discovery.services.repositories.DiscoveryRepository
import com.renretix.food_discovery.businesslogic.entities.PreviewRequest

class GetPreviewResults (
    private val getLocationParams: GetLocationParams,
    discoveryRepository: DiscoveryRepository
){
    private val discoveryRepository: DiscoveryRepository = discoveryRepository

    suspend operator fun invoke(
        selections: List<Selection>,
        fullFiltersParams: FullFiltersParams
    ): Int? {
        val location = getLocationParams() ?: return null

        // Business types arrive as one comma-separated string, so "RESTAURANT, COFFEE" is split
        // and trimmed into RESTAURANT and COFFEE; a null value gives those same two types.
        val businessTypesStr = fullFiltersParams.businessTypes ?: "RESTAURANT,COFFEE"
        val businessTypes = businessTypesStr.split(",").map { it.trim() }
        // A missing origin defaults to DELIVERY_OFFER, while the query passes through as given,
        // null included.
        val origin = fullFiltersParams.origin ?: "DELIVERY_OFFER"
        val query = fullFiltersParams.query

        val request = PreviewRequest(
            latitude = location.lat,
            longitude = location.lng,
            zoneId = location.areaId,
            businessTypes = businessTypes,
            origin = origin,
            selections = selections,
            query = query
        )

        return discoveryRepository.getSearchCount(request)
    }
}
