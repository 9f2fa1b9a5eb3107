package com.renretix.cart.service.repository.service

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.servicecore.internal.annotations.Monitored
import com.renretix.servicecore.internal.annotations.Traced
import com.renretix.servicecore.internal.annotations.ServiceUrl
import com.renretix.servicecore.internal.utils.UrlProvider

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartData {

    /**
     * Resolved against the WS_GW1 base URL; Monitored and Traced wrap the call, and PUT replaces
     * the cart identified by guid with the request body.
     */
    @Monitored
    @Traced
    @ServiceUrl(type = UrlProvider.Type.WS_GW1)
    @PUT("carts/{guid}")
    fun updateCartInfo(
        @Path("guid") guid: String,
        @Body updateCartRequest: UpdateCartRequest
    ): Single<GetCartResult>

}
