package com.renretix.cart_client.presentation

import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import com.renretix.cart_client.presentation.models.CartState

/**
 * The food cart's calls: each takes the shop, the cart's guid and the occasion, answers the new
 * cart state and publishes it on CartEventFlow.
 */
public interface FoodCartClient {
    public suspend fun addCartItem(shopId: Long, cartGuid: String, occasion: String, item: AddCartItemRequest): CartState

    public suspend fun removeCartItems(shopId: Long, cartGuid: String, occasion: String, cartItems: List<String>): CartState

    public suspend fun getCart(shopId: Long, cartGuid: String, occasion: String): CartState

    public suspend fun initCart(shopId: Long, occasion: String, request: InitCartRequest): CartState

    public suspend fun updateCartItem(shopId: Long, cartGuid: String, occasion: String, item: CartItemUpdateData): CartState

    public suspend fun updateCart(shopId: Long, cartGuid: String, occasion: String, request: UpdateCartInformationRequest): CartState

    public suspend fun repriceCart(shopId: Long, cartGuid: String, occasion: String): CartState

    public fun getCartId(): String

    public fun clear()
}
