/*
 * A Retrofit interface that fetches the feedback screen's RootComponent for an order, wrapped in
 * ApiResult.
 */
package com.renretix.product_replacement.services.apiclient

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@UrlProviderService(type = UrlProvider.Type.WS_GW1)
internal interface AlchemistFeedbackComponentsClient {
    /**
     * orderId fills the {orderId} path segment. queryParams travels as one query parameter named
     * queryParams, and Retrofit leaves it out of the URL when it is null.
     */
    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @GET("product-replacement/order/{orderId}/success")
    suspend fun getComponents(
        @Path("orderId") orderId: Long,
        @Query("queryParams") queryParams: String?,
    ): ApiResult<RootComponent>
}
