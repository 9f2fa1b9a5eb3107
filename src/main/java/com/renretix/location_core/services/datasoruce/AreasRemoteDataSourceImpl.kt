/*
 * Looks up the area for a coordinate pair within a country. It converts the API outcome into the
 * module's Result, copying an API failure's code, status code, message and body into a
 * ServiceError.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.dtos.AreaResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.errors.ServiceError

internal class AreasRemoteDataSourceImpl(
    private val areasServices: AreasServices,
) : AreasRemoteDataSource {
    /**
     * The nullable return type is never filled with null here, because a null or empty areas list
     * leaves through the early Failure.
     */
    override suspend fun getAreaByCoordinates(
        latitude: Double,
        longitude: Double,
        countryId: Long,
    ): Result<AreaResult?> = areasServices.getAreasByCoordinates(latitude, longitude, countryId).let { result ->
        when (result) {
            // A response without areas is reported as an error without cause
            is ApiResult.Success -> Result.Success(value = result.value.areas?.firstOrNull() ?: return Result.Failure(error = null))
            is ApiResult.Failure -> Result.Failure(error = result.error.run { ServiceError(code, statusCode, message, body) })
        }
    }
}
