/*
 * Implements the repository by delegating each call to GetBusinessTypeApiClient, so callers depend
 * on the repository while the request path stays repository → client → service.
 */
package com.renretix.shopdetailweb.services.repositories

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shopdetailweb.services.apiclient.GetBusinessTypeApiClient
import com.renretix.shopdetailweb.services.dtos.BusinessTypeResponse

class GetBusinessTypeRepositoryImpl(
    private val apiClient: GetBusinessTypeApiClient,
) : GetBusinessTypeRepository {
    override suspend fun getBusinessType(shopId: Long): ApiResult<BusinessTypeResponse> {
        return apiClient.getBusinessType(shopId)
    }
}
