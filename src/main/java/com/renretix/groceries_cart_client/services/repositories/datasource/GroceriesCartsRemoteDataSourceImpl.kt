/*
 * Turns cart repository calls into request bodies and passes them to GroceriesCartClient,
 * returning the client's ApiResult as it is. Getting a cart builds a body from the vendor,
 * location and address. Adding and updating items send the product id as text and the measurement
 * unit as its value. An add goes to a callback URL when one is given, and to the cart's own
 * endpoint otherwise. Deleting, fetching and repricing pass straight through to the client.
 */
package com.renretix.groceries_cart_client.services.repositories.datasource

import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.apiclient.GroceriesCartClient
import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.renretix.groceries_cart_client.services.dtos.CartOperationResponse
import com.renretix.groceries_cart_client.services.dtos.RepriceOperationResponse
import com.renretix.groceries_cart_client.services.dtos.body.AddItemRequestBody
import com.renretix.groceries_cart_client.services.dtos.body.GetCartRequestBody
import com.renretix.groceries_cart_client.services.dtos.body.Location
import com.renretix.groceries_cart_client.services.dtos.body.UpdateItemRequestBody
import com.renretix.models.models.location.Coordinates
import com.renretix.servicecore.apiclients.manager.ApiResult

class GroceriesCartsRemoteDataSourceImpl(
    private val groceriesCartClient: GroceriesCartClient
) : GroceriesCartsRemoteDataSource {
    override suspend fun getCart(
        vendorId: Long,
        point: Coordinates,
        addressId: Long,
        fromOrder: Long?,
        pickUp: Boolean?
    ): ApiResult<BasketResult?> {
        // Only latitude and longitude are taken from the point. A null fromOrder or pickUp is sent
        // as given.
        val getCartRequestBody = GetCartRequestBody(
            vendorId,
            Location(point.latitude, point.longitude),
            addressId,
            fromOrder,
            pickUp
        )
        return groceriesCartClient.getCart(getCartRequestBody)
    }

    override suspend fun addItemToCart(
        cartGuid: String,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?,
        callbackUrl: String?,
        extras: Map<String, String>
    ): ApiResult<CartOperationResponse> {
        // The product id is sent as its decimal string, for example 42L becomes "42". A null unit
        // gives a null unit value, and the fifth field is always null here.
        val addItemRequestBody = AddItemRequestBody(
            cartGuid,
            productId.toString(),
            quantity,
            measurementUnits?.value,
            null,
            extras
        )
        // With a non-null callbackUrl the item is posted to that URL and cartGuid is carried only
        // inside the body. Otherwise the call goes to cartGuid directly.
        return callbackUrl?.let {
            groceriesCartClient.addItemToCartUsingCallBack(callbackUrl, addItemRequestBody)
        } ?: groceriesCartClient.addItemToCart(cartGuid, addItemRequestBody)
    }

    override suspend fun updateItemIntoCart(
        cartGuid: String,
        itemGuid: String,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?
    ): ApiResult<CartOperationResponse?>? {
        // Uses the same conversions as adding an item, and the last field is always null. cartGuid
        // and itemGuid go in the call, not in the body.
        val updateBody = UpdateItemRequestBody(productId.toString(), quantity, measurementUnits?.value, null)
        return groceriesCartClient.updateItemIntoCart(cartGuid, itemGuid, updateBody)
    }

    override suspend fun deleteItemsFromCart(
        cartGuid: String,
        itemGuid: String
    ): ApiResult<CartOperationResponse> =
        groceriesCartClient.deleteItemsFromCart(cartGuid, itemGuid)

    override suspend fun fetchCart(cartGuid: String): ApiResult<BasketResult?> =
        groceriesCartClient.fetchCart(cartGuid)

    /**
     * Reprices without naming any cart; the client's nullable result is returned unchanged.
     */
    override suspend fun repriceCarts(): ApiResult<RepriceOperationResponse?>? =
        groceriesCartClient.repriceCarts()
}
