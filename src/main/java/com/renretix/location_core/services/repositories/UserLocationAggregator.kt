package com.renretix.location_core.services.repositories

import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.domain.entities.LocationContextData
import com.renretix.models.models.location.Coordinates

/**
 * The location context (country, city, area) of a point.
 */
interface UserLocationAggregator {
    suspend fun getUserLocation(coordinates: Coordinates): AddressRepositoryResult<LocationContextData>
}
