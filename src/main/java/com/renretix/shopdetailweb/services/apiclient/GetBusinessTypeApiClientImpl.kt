/*
 * Implements GetBusinessTypeApiClient by passing the shop id straight to GetBusinessTypeService
 * and returning its ApiResult unchanged, with no mapping, caching or error handling of its own.
 */
package com.renretix.shopdetailweb.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shopdetailweb.services.apiservices.GetBusinessTypeService
import com.renretix.shopdetailweb.services.dtos.BusinessTypeResponse

class GetBusinessTypeApiClientImpl(
    private val service: GetBusinessTypeService,
) : GetBusinessTypeApiClient {
    override suspend fun getBusinessType(
        shopId: Long,
    ): ApiResult<BusinessTypeResponse> = service.getBusinessType(shopId)
}
