package com.renretix.cart_client.businesslogic.repositories

import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest

/** The cart calls of the food BFF; each answers the whole cart or throws ApiErrorException. */
public interface CartRepository {
    public suspend fun getCartInformation(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
    ): BusinessCart

    public suspend fun addCartItem(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
        addItem: AddCartItemRequest,
    ): BusinessCart

    public suspend fun removeCartItems(
        shopId: Long,
        cartGuid: String,
        latitude: Double,
        longitude: Double,
        occasion: String,
        itemIds: List<String>,
    ): BusinessCart

    public suspend fun initCart(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        occasion: String,
        request: InitCartRequest,
    ): BusinessCart

    public suspend fun updateCartItem(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
        itemUpdateData: CartItemUpdateData,
    ): BusinessCart

    public suspend fun updateCartInformation(
        shopId: Long,
        cartGuid: String,
        latitude: Double,
        longitude: Double,
        occasion: String,
        request: UpdateCartInformationRequest,
    ): BusinessCart

    public suspend fun repriceCart(
        latitude: Double,
        longitude: Double,
        shopId: Long,
        cartGuid: String,
        occasion: String,
    ): BusinessCart
}
