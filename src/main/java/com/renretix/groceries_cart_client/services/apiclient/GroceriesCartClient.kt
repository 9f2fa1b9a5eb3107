/*
 * Declares the Retrofit HTTP calls for grocery carts: getting or fetching a cart, adding, updating
 * and deleting items, repricing, scheduling, listing the user's baskets and deleting a basket.
 * Each call is a suspend function that returns its payload wrapped in ApiResult. The EndpointInfo
 * on each method picks the gateway. repriceCarts uses WS_GW3, deleteCart names WS_GW1 explicitly,
 * and every other call uses WS_GW2.
 */
package com.renretix.groceries_cart_client.services.apiclient

import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.renretix.groceries_cart_client.services.dtos.CartOperationResponse
import com.renretix.groceries_cart_client.services.dtos.MultiBasketResult
import com.renretix.groceries_cart_client.services.dtos.RepriceOperationResponse
import com.renretix.groceries_cart_client.services.dtos.body.AddItemRequestBody
import com.renretix.groceries_cart_client.services.dtos.body.GetCartRequestBody
import com.renretix.groceries_cart_client.services.dtos.body.ScheduleBody
import com.renretix.groceries_cart_client.services.dtos.body.UpdateItemRequestBody
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Calls default to WS_GW1 unless a method overrides it with its own EndpointInfo.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface GroceriesCartClient {

    /**
     * POSTs a request body to the collection path and returns the basket it describes. fetchCart
     * instead GETs an existing cart by its guid.
     */
    @POST("groceries-carts")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun getCart(@Body getCartBody: GetCartRequestBody): ApiResult<BasketResult?>

    /**
     * Reads a known cart by putting its guid into the path. The basket payload is nullable.
     */
    @GET("groceries-carts/{guid}")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun fetchCart(@Path("guid") guid: String): ApiResult<BasketResult?>

    /**
     * Removes a single item. The guid and itemId are both placed in the path, and the request has
     * no body.
     */
    @DELETE("groceries-carts/{guid}/items/{itemId}")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun deleteItemsFromCart(
        @Path("guid") guid: String?,
        @Path("itemId") itemId: String
    ): ApiResult<CartOperationResponse>

    /**
     * Adds the described item to the cart whose guid is placed in the path.
     */
    @POST("groceries-carts/{guid}/items")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun addItemToCart(
        @Path("guid") guid: String,
        @Body addItemBody: AddItemRequestBody
    ): ApiResult<CartOperationResponse>

    @POST
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun addItemToCartUsingCallBack(
        @Url relativePath: String,
        @Body addItemBody: AddItemRequestBody
    ): ApiResult<CartOperationResponse>

    /**
     * Updates an existing item with PUT. Both the ApiResult and its payload are nullable, so
     * callers must handle a null at either level.
     */
    @PUT("groceries-carts/{guid}/items/{itemId}")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun updateItemIntoCart(
        @Path("guid") guid: String?,
        @Path("itemId") itemId: String?,
        @Body updateItemRequestBody: UpdateItemRequestBody
    ): ApiResult<CartOperationResponse?>?

    @PUT("groceries/basket/reprice")
    @EndpointInfo(type = UrlProvider.Type.WS_GW3)
    suspend fun repriceCarts(): ApiResult<RepriceOperationResponse?>?

    @PUT("groceries-carts/{guid}/schedule")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun schedule(
        @Path("guid") guid: String,
        @Body body: ScheduleBody
    ): ApiResult<BasketResult?>?

    @GET("basket-hub-bff/user-baskets")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun getCarts(): ApiResult<List<MultiBasketResult>?>?

    @DELETE("basket-hub-bff/baskets/{basketId}")
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun deleteCart(
        @Path("basketId") basketId: String,
        @Query("partnerId") partnerId: Long?,
        @Query("businessType") businessType: String?,
        @Query("basketType") basketType: String?
    ): ApiResult<Any?>?
}
