/*
 * Declares the HTTP endpoint that returns a shop's business type. Retrofit substitutes the shopId
 * argument into the path, so shopId 42 requests "verticals-bff/partners/42/info".
 */
package com.renretix.shopdetailweb.services.apiservices

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shopdetailweb.services.dtos.BusinessTypeResponse
import retrofit2.http.GET
import retrofit2.http.Path

@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface GetBusinessTypeService {
    @CacheInfo
    @GET("verticals-bff/partners/{shopId}/info")
    suspend fun getBusinessType(@Path("shopId") shopId: Long): ApiResult<BusinessTypeResponse>
}
