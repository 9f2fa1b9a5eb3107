package com.renretix.shoplist.services.client.impl

import base.BaseApiClient
import com.renretix.shoplist.services.client.PickUpApiClient
import com.renretix.servicecore.apiclients.manager.RequestExecutor
import com.renretix.shoplist.services.client.service.PickUpService
import com.renretix.shoplist.services.dtos.pickup.PickupDistance
import com.renretix.servicecore.erros.ServiceErrorManager
import locations.PointLocation
import network.ApiClient
import results.ApiResult

class PickUpApiClientImpl(
    apiClient: ApiClient,
    apiManager: RequestExecutor,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), PickUpApiClient {

    override suspend fun getPartnerByDistance(
        countryId: Long,
        location: PointLocation,
        businessType: String?,
        offset: Int,
        max: Int?
    ): ApiResult<PickupDistance> {
        return try {
            // The service is created for each call, using this client's own request executor.
            val service = requestExecutorOf(this@PickUpApiClientImpl).create(PickUpService::class, PickUpService::getPartnersByDistances)
            val apiResult = service.getPartnersByDistances(
                countryId = countryId,
                point = location.toPoint(),
                businessType = businessType,
                offset = offset,
                max = max
            )
            ApiResult.Success(apiResult)
        } catch (fail: Throwable) {
            val apiError = errorManagerOf(this@PickUpApiClientImpl).handleError(fail)
            ApiResult.Failure(apiError)
        }
    }
}
