/*
 * Contract for fetching a shop's business type by shop id, returning an ApiResult.
 */
package com.renretix.shopdetailweb.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shopdetailweb.services.dtos.BusinessTypeResponse

interface GetBusinessTypeApiClient {
    suspend fun getBusinessType(shopId: Long): ApiResult<BusinessTypeResponse>
}
