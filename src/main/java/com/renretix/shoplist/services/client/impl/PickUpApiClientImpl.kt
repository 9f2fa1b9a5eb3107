/*
 * Implements PickUpApiClient by building a PickUpService from the inherited apiClient on each call
 * and running the request inside safeApiCall. Callers therefore get a Response rather than the raw
 * DTO. Each Point is sent as its queryParam string, and the other arguments pass through
 * unchanged.
 */
package com.renretix.shoplist.services.client.impl

import com.renretix.models.response.Response
import com.renretix.models.shop.dto.Point
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shoplist.services.client.PickUpApiClient
import com.renretix.shoplist.services.client.service.PickUpService
import com.renretix.shoplist.services.dtos.pickup.DistanceByPoint
import com.renretix.shoplist.services.dtos.pickup.PickupDistance

class PickUpApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager
) : BaseApiClient(apiClient, apiManager, serviceErrorManager), PickUpApiClient {

    /**
     * Sends both the customer's point and the partner's point as query strings. businessType is
     * non-null here, though the service also accepts null.
     */
    override suspend fun getDistanceByPoint(
        partnerId: Long,
        point: Point,
        partnerPoint: Point,
        businessType: String
    ): Response<DistanceByPoint> = safeApiCall {
        apiClient.create(PickUpService::class, PickUpService::getDistanceByPoint).getDistanceByPoint(
            partnerId = partnerId,
            point = point.queryParam,
            partnerPoint = partnerPoint.queryParam,
            businessType = businessType
        )
    }

    /**
     * offset selects where the page starts. A null max leaves that query parameter out of the
     * request, because Retrofit omits null query values.
     */
    override suspend fun getPartnerByDistance(
        countryId: Long,
        point: Point,
        businessType: String,
        offset: Int,
        max: Int?
    ): Response<PickupDistance> = safeApiCall {
        // The service is created for each call, from the service core's client.
        apiClient.create(PickUpService::class, PickUpService::getPartnersByDistances).getPartnersByDistances(
            countryId = countryId,
            point = point.queryParam,
            businessType = businessType,
            offset = offset,
            max = max
        )
    }
}
