package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.services.dtos.UserLocationAggregateDto
import com.renretix.models.models.location.Coordinates

/**
 * The user-location service: the location context of a point.
 */
internal interface UserLocationAggregatorDataSource {
    suspend fun getUserLocation(coordinates: Coordinates): AddressRepositoryResult<UserLocationAggregateDto>
}
