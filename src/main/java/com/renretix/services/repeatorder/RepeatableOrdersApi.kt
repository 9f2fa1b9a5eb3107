/*
 * Declares a Retrofit suspend endpoint that fetches repeatable orders for a coordinate pair,
 * tagged with the WS2 URL type, CacheInfo and ParseVersion.
 */
package com.renretix.services.repeatorder

import com.renretix.models.results.GetLastOrdersResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

internal interface RepeatableOrdersApi {
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS2)
    @GET("repeatableOrders")
    @CacheInfo
    suspend fun getRepeatableOrders(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String
    ): GetLastOrdersResult
}
