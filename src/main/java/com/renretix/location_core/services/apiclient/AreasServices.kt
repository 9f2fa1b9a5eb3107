package com.renretix.location_core.services.apiclient

import com.renretix.location_core.services.dtos.AreasResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The areas service: which areas of a country hold a point.
 */
@ServiceInfo
interface AreasServices {

    @GET("locations/areas")
    suspend fun getAreasByCoordinates(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("countryId") countryId: Long,
    ): ApiResult<AreasResult>
}
