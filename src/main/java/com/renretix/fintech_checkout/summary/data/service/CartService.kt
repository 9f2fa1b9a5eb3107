/*
 * Fetches a single cart by its guid through the WS_GW1 gateway. The outcome is wrapped in
 * ApiResult so that callers such as GetCart can branch on success.
 */
package com.renretix.fintech_checkout.summary.data.service

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path

@ApiClient
@ApiGateway(UrlProvider.Type.WS_GW1)
interface CartService {
    /**
     * Requires authentication, and guid fills the carts/{guid} path segment.
     */
    @Authenticated
    @GET("carts/{guid}")
    suspend fun getCart(
        @Path("guid") guid: String,
    ): ApiResult<GetCartResult>
}
