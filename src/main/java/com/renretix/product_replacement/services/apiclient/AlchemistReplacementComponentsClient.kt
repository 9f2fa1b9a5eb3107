/*
 * Declares the suspending Retrofit GET call that loads an order's replacement details as a
 * RootComponent tree, wrapped in an ApiResult for the local data source.
 */
package com.renretix.product_replacement.services.apiclient

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ApiGateway(type = UrlProvider.Type.WS_GW1)
internal interface AlchemistReplacementComponentsClient {
    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @GET("product-replacement/order/{orderId}/details")
    suspend fun getComponents(
        @Path("orderId") orderId: Long,
        @Query("queryParams") queryParams: String
    ): ApiResult<RootComponent>
}
