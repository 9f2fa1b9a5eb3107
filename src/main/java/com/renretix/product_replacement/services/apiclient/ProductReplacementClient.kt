/*
 * Declares two suspending Retrofit POST calls that send replacement and quantity-update request
 * bodies and return their responses wrapped in ApiResult. Neither call has a fixed path: the
 * caller supplies it, and the local data source maps each result into a
 * ProductConfigurationResult.
 */
package com.renretix.product_replacement.services.apiclient

import com.renretix.product_replacement.services.dtos.ReplacementResponse
import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.product_replacement.services.requests.ReplacementRequest
import com.renretix.product_replacement.services.requests.UpdatedQuantityRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@ApiGateway(type = UrlProvider.Type.BASE_GW)
internal interface ProductReplacementClient {
    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun replaceProducts(
        @Url relativePath: String,
        @Body body: ReplacementRequest
    ): ApiResult<ReplacementResponse>

    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun updateQuantity(
        @Url relativePath: String,
        @Body body: UpdatedQuantityRequest
    ): ApiResult<UpdatedQuantityResponse>
}
