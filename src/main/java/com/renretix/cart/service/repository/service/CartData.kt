package com.renretix.cart.service.repository.service

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartData {

    /**
     * Resolved against the WS_GW1 base URL; reads the cart identified by guid as the server holds it.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("carts/{guid}")
    fun getCart(
        @Path("guid") guid: String
    ): Single<GetCartResult>

    /**
     * Resolved against the WS_GW1 base URL; PUT replaces the fields of the cart identified by guid that the request
     * body sets.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @PUT("carts/{guid}")
    fun updateCartInfo(
        @Path("guid") guid: String,
        @Body updateCartRequest: UpdateCartRequest
    ): Single<GetCartResult>

}
