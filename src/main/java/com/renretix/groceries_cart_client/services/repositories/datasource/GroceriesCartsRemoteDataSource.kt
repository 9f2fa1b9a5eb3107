package com.renretix.groceries_cart_client.services.repositories.datasource

import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.dtos.BasketResult
import com.renretix.groceries_cart_client.services.dtos.CartOperationResponse
import com.renretix.groceries_cart_client.services.dtos.RepriceOperationResponse
import com.renretix.models.models.location.Coordinates
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * The groceries carts service: fetch, create and change carts and their items.
 */
interface GroceriesCartsRemoteDataSource {
    suspend fun getCart(vendorId: Long, point: Coordinates, addressId: Long, fromOrder: Long?, pickUp: Boolean?): ApiResult<BasketResult?>
    suspend fun addItemToCart(
        cartGuid: String,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?,
        callbackUrl: String?,
        extras: Map<String, String>
    ): ApiResult<CartOperationResponse>
    suspend fun updateItemIntoCart(
        cartGuid: String,
        itemGuid: String,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?
    ): ApiResult<CartOperationResponse?>?
    suspend fun deleteItemsFromCart(cartGuid: String, itemGuid: String): ApiResult<CartOperationResponse>
    suspend fun fetchCart(cartGuid: String): ApiResult<BasketResult?>
    suspend fun repriceCarts(): ApiResult<RepriceOperationResponse?>?
}
