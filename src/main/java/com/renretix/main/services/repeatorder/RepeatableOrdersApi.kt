/*
 * Declares a suspending Retrofit GET to the repeatableOrders endpoint that takes a location and
 * returns a GetLastOrdersResult.
 */
package com.renretix.main.services.repeatorder

import com.renretix.models.results.GetLastOrdersResult
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.ServiceRequest
import com.renretix.servicecore.internal.annotations.ServiceUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

interface RepeatableOrdersApi {

    @ServiceRequest
    @ServiceEndpoint
    @ServiceUrl(type = UrlProvider.Type.WS2)
    @GET("repeatableOrders")
    suspend fun getRepeatableOrders(
        @Query("lat") latitude: String,
        @Query("lng") longitude: String,
    ): GetLastOrdersResult
}
