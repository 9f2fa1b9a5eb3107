package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.dtos.AreaResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.location_core.domain.entities.AddressRepositoryResult

internal class AreasRemoteDataSourceImpl(
    private val areasServices: AreasServices,
) : AreasRemoteDataSource {
    /**
     * Only the first area in the response is used; the rest are dropped.
     */
    override suspend fun getAreaByCoordinates(
        latitude: Double,
        longitude: Double,
        radius: Long,
    ): AddressRepositoryResult<AreaResult> = areasServices.getAreasByCoordinates(latitude, longitude, radius).let { result ->
        when (result) {
            // A response without areas is reported as an error without cause
            is ApiResult.Success -> AddressRepositoryResult.Success(value = result.value.areas?.firstOrNull() ?: return AddressRepositoryResult.Error(error = null))
            is ApiResult.Failure -> AddressRepositoryResult.Error(error = result.value)
        }
    }
}
