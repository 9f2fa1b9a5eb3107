package com.renretix.groceries_shops_cart.services.apiclient

import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.AddItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.RemoveItemsRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.StartCartBodyRequest
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.UpdateCartBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.UpdateItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every call goes to the WS_GW1 gateway. All endpoints sit under the "groceries-carts" path, and
 * every method except startCart takes the cart guid as a path segment. Every method returns the
 * full CartResult wrapped in ApiResult, so a caller gets the cart's new state after each mutation
 * and never needs a follow-up fetch. Failures arrive inside ApiResult and are not thrown as typed
 * results.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface GroceriesCartClient {

    /**
     * Create a new cart with the given body request
     *
     * @param startCartBody StartCartBodyRequest
     * @return ApiResult<CartResult>
     */
    @POST(
        value = "groceries-carts"
    )
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun startCart(
        @Body startCartBody: StartCartBodyRequest
    ): ApiResult<CartResult>

    /**
     * Restore Groceries Cart
     *
     * @param guid cartId to restore cart
     * @return ApiResult<CartResult>
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @GET(value = "groceries-carts/{guid}/restore")
    suspend fun restoreCart(
        @Path(value = "guid") guid: String,
    ): ApiResult<CartResult>

    /**
     * Add a product to the shopping cart
     *
     * @param guid cartId to fetch the cart from
     * @param addItemBody body request to consume service
     * @return ApiResult<CartResult>
     */
    @Errors
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @POST(value = "groceries-carts/{guid}/items")
    suspend fun addItemToCart(
        @Path(value = "guid") guid: String,
        @Body addItemBody: AddItemRequestBody
    ): ApiResult<CartResult>

    /**
     * Fetch a shopping cart
     *
     * @param guid cartId to fetch the cart from
     * @return ApiResult<CartResult>
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @GET(value = "groceries-carts/{guid}")
    suspend fun getCart(
        @Path(value = "guid") guid: String
    ): ApiResult<CartResult>

    /**
     * Remove products from a shopping cart
     *
     * @param guid cartId to fetch the cart from
     * @param removeItemsBody body request to consume service
     * @return ApiResult<CartResult>
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @PUT(value = "groceries-carts/{guid}/remove")
    suspend fun removeItemsFromCart(
        @Path(value = "guid") guid: String,
        @Body removeItemsBody: RemoveItemsRequestBody
    ): ApiResult<CartResult>

    /**
     * Edits Groceries Items From Cart
     *
     * @param guid cartId to fetch the cart from
     * @param updateItemRequestBody body request to consume service
     * @return ApiResult<CartResult>
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @PUT(value = "groceries-carts/{guid}/items")
    suspend fun updateItemIntoCart(
        @Path(value = "guid") guid: String,
        @Body updateItemRequestBody: UpdateItemRequestBody
    ): ApiResult<CartResult>

    /**
     * Updates Groceries Cart information by providing updateCartData
     *
     * @param guid cartId to fetch the cart from
     * @param updateCartBody body request to consume service
     * @return ApiResult<CartResult>
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @PUT(value = "groceries-carts/{guid}")
    suspend fun updateCartInfo(
        @Path(value = "guid") guid: String,
        @Body updateCartBody: UpdateCartBody
    ): ApiResult<CartResult>
}
