package com.renretix.cart.service.repository.service

import com.renretix.cart.service.repository.models.AddItemToCartRequest
import com.renretix.cart.service.repository.models.CartToOrderRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.PickUpDistanceInfoRequest
import com.renretix.cart.service.repository.models.PickUpDistanceInfoResponse
import com.renretix.cart.service.repository.models.PreOrderTimeResponse
import com.renretix.cart.service.repository.models.RemoveItemFromCartRequest
import com.renretix.cart.service.repository.models.StartCartRequest
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.cart.service.repository.models.UpdateItemIntoCartRequest
import com.renretix.models.results.CartPreorderTimeSingle
import com.renretix.models.results.CartToOrderResult
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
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

    /**
     * Resolved against the WS_GW1 base URL; starts a cart for the request's shop and point.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("carts")
    fun startCart(
        @Body startCartRequest: StartCartRequest
    ): Single<GetCartResult>

    /**
     * Resolved against the WS_GW1 base URL; adds one line to the cart identified by guid.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("carts/{guid}/items")
    fun addItemToCart(
        @Path("guid") guid: String,
        @Body addItemToCartRequest: AddItemToCartRequest
    ): Single<GetCartResult>

    /**
     * Resolved against the WS_GW1 base URL; replaces the line that the request's guid names.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @PUT("carts/{guid}/items")
    fun updateCartItem(
        @Path("guid") guid: String,
        @Body updateItemIntoCartRequest: UpdateItemIntoCartRequest
    ): Single<GetCartResult>

    /**
     * Resolved against the WS_GW1 base URL; removes the lines whose guids the body lists.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @HTTP(method = "DELETE", path = "carts/{guid}/items", hasBody = true)
    fun removeItemFromCart(
        @Path("guid") guid: String,
        @Body removeItemFromCartRequest: RemoveItemFromCartRequest
    ): Single<GetCartResult>

    /**
     * Resolved against the WS_GW1 base URL; the older preorder times of the cart, one entry a slot.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("preordertimes/{guid}")
    fun getCartPreorderTimes(
        @Path("guid") guid: String
    ): Single<List<CartPreorderTimeSingle>>

    /**
     * Resolved against the WS_GW1 base URL; the newer preorder times of the cart, grouped by day.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("v2/preordertimes/{guid}")
    fun getCartPreOrderTimes(
        @Path("guid") guid: String
    ): Single<PreOrderTimeResponse>

    /**
     * Resolved against the WS_GW1 base URL; the walking distance from the origin to each vendor.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("pickup-distance")
    fun getPickUpDistanceInfo(
        @Body pickUpDistanceInfoRequest: PickUpDistanceInfoRequest
    ): Single<PickUpDistanceInfoResponse>

    /**
     * Resolved against the WS_GW1 base URL; turns the cart that the request's cartGuid names into an order.
     */
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @POST("orders")
    fun convertCartToOrder(
        @Body cartToOrderRequest: CartToOrderRequest
    ): Single<CartToOrderResult>

}
