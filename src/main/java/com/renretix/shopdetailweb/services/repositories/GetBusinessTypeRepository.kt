/*
 * Repository contract exposing a shop's business type lookup as an ApiResult.
 */
package com.renretix.shopdetailweb.services.repositories

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shopdetailweb.services.dtos.BusinessTypeResponse

interface GetBusinessTypeRepository {
    suspend fun getBusinessType(shopId: Long): ApiResult<BusinessTypeResponse>
}
