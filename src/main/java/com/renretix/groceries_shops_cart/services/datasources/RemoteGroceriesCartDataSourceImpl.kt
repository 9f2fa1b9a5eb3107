/*
 * Implements the remote cart data source by passing each call straight to GroceriesCartClient with
 * the same arguments and returning its ApiResult unchanged. No caching, mapping or error handling
 * is added, so whatever the client returns or throws reaches callers as is. Several client methods
 * have different names from the methods here, so the mapping below is what links them.
 */
package com.renretix.groceries_shops_cart.services.datasources

import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.AddItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.RemoveItemsRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.StartCartBodyRequest
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.UpdateItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.groceries_shops_cart.services.apiclient.GroceriesCartClient
import com.renretix.servicecore.apiclients.manager.ApiResult

class RemoteGroceriesCartDataSourceImpl(private val groceriesCartClient: GroceriesCartClient) :
    RemoteGroceriesCartDataSource {

    override suspend fun startCart(startCartBodyRequest: StartCartBodyRequest): ApiResult<CartResult> {
        return groceriesCartClient.startCart(startCartBodyRequest)
    }

    override suspend fun fetchCart(cartGuid: String): ApiResult<CartResult> {
        // fetchCart maps to the client's getCart, a GET on the cart path, while restoreCart uses
        // the separate restore endpoint.
        return groceriesCartClient.getCart(cartGuid)
    }

    override suspend fun restoreCart(cartGuid: String): ApiResult<CartResult> {
        return groceriesCartClient.restoreCart(cartGuid)
    }

    override suspend fun addItemToCart(
        cartGuid: String,
        addItemToCartRequest: AddItemRequestBody,
    ): ApiResult<CartResult> {
        return groceriesCartClient.addItemToCart(cartGuid, addItemToCartRequest)
    }

    override suspend fun removeCartItems(
        cartGuid: String,
        removeItemsRequestBody: RemoveItemsRequestBody,
    ): ApiResult<CartResult> {
        // Maps to removeItemsFromCart, a PUT on the cart's remove path that takes a
        // RemoveItemsRequestBody.
        return groceriesCartClient.removeItemsFromCart(cartGuid, removeItemsRequestBody)
    }

    override suspend fun updateCartItem(
        cartGuid: String,
        updateItemRequest: UpdateItemRequestBody,
    ): ApiResult<CartResult> {
        // Maps to updateItemIntoCart, a PUT on the cart's items path; adding an item goes to the
        // same path as a POST.
        return groceriesCartClient.updateItemIntoCart(cartGuid, updateItemRequest)
    }
}
