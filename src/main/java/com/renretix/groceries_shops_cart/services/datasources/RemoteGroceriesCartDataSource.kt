/*
 * Declares the network operations on a groceries cart, each returning the service's CartResult
 * wrapped in ApiResult. Apart from startCart, every operation targets an existing cart through a
 * cartGuid argument.
 */
package com.renretix.groceries_shops_cart.services.datasources

import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.AddItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.RemoveItemsRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.StartCartBodyRequest
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.UpdateItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.servicecore.apiclients.manager.ApiResult

interface RemoteGroceriesCartDataSource {

    /**
     * The only operation without a cartGuid parameter; every other call here needs a GUID the
     * caller already holds.
     */
    suspend fun startCart(startCartBodyRequest: StartCartBodyRequest): ApiResult<CartResult>

    suspend fun fetchCart(cartGuid: String): ApiResult<CartResult>

    /**
     * Has the same signature as fetchCart, but the implementation sends it to a different client
     * endpoint.
     */
    suspend fun restoreCart(cartGuid: String): ApiResult<CartResult>

    suspend fun addItemToCart(cartGuid: String, addItemToCartRequest: AddItemRequestBody): ApiResult<CartResult>

    suspend fun removeCartItems(cartGuid: String, removeItemsRequestBody: RemoveItemsRequestBody): ApiResult<CartResult>

    suspend fun updateCartItem(cartGuid: String, updateItemRequestRequest: UpdateItemRequestBody): ApiResult<CartResult>
}
