/*
 * Adds one product to the food cart. It reads a single cart value from the cart event flow, checks
 * that the cart has a guid and a shop id, and then sends the serialized cart content together with
 * a request for the given product and quantity.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import cartmodel.CartRequest
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import kotlinx.coroutines.flow.first
import serialization.Serializer

internal class AddProductUseCaseImpl(
    private val foodCartClient: FoodCartClient,
    private val getFoodCartEventFlow: CartEventFlow
) : AddProductUseCase {

    override suspend fun addProduct(productId: Long, quantity: Int) {
        // Suspends until the flow emits, then uses only that first cart and stops collecting.
        val finalCart = getFoodCartEventFlow.eventFlow().first()

        // A missing guid or shop becomes blank or 0L, so the require below throws
        // IllegalArgumentException before any cart call is made.
        val cartGuid = finalCart.info?.guid ?: ""
        val shopId = finalCart.shop?.id ?: 0L

        require(cartGuid.isNotBlank() && shopId != 0L) {
            "Not valid values of cartGuid or ShopId. cartGuid: $cartGuid, shopId: $shopId"
        }

        foodCartClient.addToCart(
            shopId,
            cartGuid,
            Serializer.serialize(finalCart.content),
            CartRequest(
                productId = productId,
                quantity = quantity,
                options = emptyList(),
                oid = null
            )
        )
    }
}
