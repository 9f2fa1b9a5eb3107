/*
 * Asks the aggregator service for the user's location at the given coordinates and wraps the reply
 * in AddressRepositoryResult.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.models.models.location.Coordinates
import com.renretix.location_core.services.apiclient.UserLocationAggregatorService
import com.renretix.location_core.services.dtos.UserLocationAggregateDto
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.location_core.domain.entities.AddressRepositoryResult

internal class RemoteUserLocationAggregatorDataSource(
    private val service: UserLocationAggregatorService,
) : UserLocationAggregatorDataSource {
    override suspend fun getUserLocation(coordinates: Coordinates): AddressRepositoryResult<UserLocationAggregateDto> =
        service.getUserLocation(latitude = coordinates.latitude, longitude = coordinates.longitude).let { result ->
            when (result) {
                is ApiResult.Success -> AddressRepositoryResult.Success(result.value.userLocation ?: return AddressRepositoryResult.Error(null))
                is ApiResult.Failure -> AddressRepositoryResult.Error(result.value)
            }
        }
}
